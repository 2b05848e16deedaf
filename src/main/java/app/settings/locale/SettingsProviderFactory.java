/*
 * Packs several unrelated roles into one class selected by kind, each using first, second and
 * third differently. Kind 1 keeps one value per thread: setThreadValue writes and get reads, with
 * the main thread's value in third and the rest in a SparseValues map behind an AtomicReference.
 * The settings constructor sets up kind 2, which builds the settings URL and runs the fetch on a
 * stored coroutine context. Other int-constructed kinds cache the platform locale list for
 * getLocales, and provider-constructed kinds 3 to 5 build repositories from two providers.
 */
package app.settings.locale;

import layout.CollectionUtils;

import app.common.RecomposeScopeKt;

import settings.ConfigFetchTask;
import settings.FailureCallback;

import threadmap.EmptySparseValues;
import threadmap.SparseValues;

import support.CoroutineLauncher;

import auth.AuthApi;

import catalog.CatalogService;

import feat.ApiService;
import feat.FeatApi;

import featdata.FeatAuthRepository;
import featdata.FeatRepository;

import nomenclature.NomenclatureApi;

import products.ProductRepository;

import runtime.MarkerState;

import appinfo.SettingsConfig;

import android.net.Uri;
import android.os.LocaleList;

import async.BackgroundModifier;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * dagger.internal.Factory whose role is chosen by kind. first, second and third hold different types per kind, so
 * read each field only as that kind stores it.
 */
public final class SettingsProviderFactory implements dagger.internal.Factory {
    /**
     * 1 means per-thread values, 2 settings, and 3 to 5 repository factories; the int constructor
     * with anything but 1 sets up the locale cache.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Used for the repository kinds: obj is the module, and both providers are resolved on each
     * get, so each call constructs a new repository.
     */
    public SettingsProviderFactory(Object obj, javax.inject.Provider provider, javax.inject.Provider provider2, int i7) {
        this.kind = i7;
        this.first = obj;
        this.second = provider;
        this.third = provider2;
    }

    public static final URL buildSettingsUrl(SettingsProviderFactory settingsProviderFactory) throws MalformedURLException {
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme("https").authority((String) settingsProviderFactory.third).appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp").appendPath(((SettingsConfig) settingsProviderFactory.first).appId).appendPath("settings").appendQueryParameter("build_version", ((SettingsConfig) settingsProviderFactory.first).buildInfo.buildVersion).appendQueryParameter("display_version", ((SettingsConfig) settingsProviderFactory.first).buildInfo.displayVersion);
        return new URL(appendQueryParameter.build().toString());
    }

    @Override // dagger.internal.Factory
    public Object get() {
        switch (this.kind) {
            case 1: {
                // Thread ids are compared with MarkerState.mainThreadId, so the main thread never
                // touches the map.
                long id = Thread.currentThread().getId();
                Object value;
                if (id == MarkerState.mainThreadId) {
                    value = this.third;
                } else {
                    // Reads the current map snapshot without taking the lock in second; a negative
                    // index from find means this thread never stored a value, giving null.
                    SparseValues sparseValues = (SparseValues) ((AtomicReference) this.first).get();
                    int index = sparseValues.find(id);
                    value = index >= 0 ? sparseValues.values[index] : null;
                }
                return value;
            }
            case 3: {
                // Both providers are resolved before the module null check, and each result must
                // be non-null or checkNotNullParameter throws.
                CatalogService catalogService = (CatalogService) ((javax.inject.Provider) this.second).get();
                NomenclatureApi nomenclatureApi = (NomenclatureApi) ((javax.inject.Provider) this.third).get();
                ((RecomposeScopeKt) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomenclatureApi, "nomenclatureApi");
                return new ProductRepository(catalogService, nomenclatureApi);
            }
            case 4: {
                FeatApi featApi = (FeatApi) ((javax.inject.Provider) this.second).get();
                AuthApi authApi = (AuthApi) ((javax.inject.Provider) this.third).get();
                ((BackgroundModifier) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featApi, "featApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authApi, "authApi");
                return new FeatAuthRepository(featApi, authApi);
            }
            case 5: {
                FeatApi featApi = (FeatApi) ((javax.inject.Provider) this.second).get();
                ApiService apiService = (ApiService) ((javax.inject.Provider) this.third).get();
                ((CollectionUtils) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featApi, "featApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new FeatRepository(featApi, apiService);
            }
            // Any kind other than 1, 3, 4 and 5 builds a FeatRepository exactly as kind 5 does.
            default: {
                FeatApi featApi = (FeatApi) ((javax.inject.Provider) this.second).get();
                ApiService apiService = (ApiService) ((javax.inject.Provider) this.third).get();
                ((CollectionUtils) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featApi, "featApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new FeatRepository(featApi, apiService);
            }
        }
    }

    public Object fetchSettings(Map map, SettingsCallback settingsCallback, FailureCallback failureCallback, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Only valid on a kind-2 factory, where second is the CoroutineContext; the task gets this
        // factory, the map and both callbacks.
        Object result = CoroutineLauncher.withContext(continuation, (kotlin.coroutines.CoroutineContext) this.second, new ConfigFetchTask(this, map, settingsCallback, failureCallback, null));
        // Passes suspension on to the caller; otherwise completes with kotlin.Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public SettingsProviderFactory(int i7) {
        this.kind = i7;
        // Kind 1 starts with an empty SparseValues and a fresh lock, leaving third null; every
        // other kind gets a RecomposeScopeKt monitor, with first and second null so the first
        // getLocales builds the cache.
        switch (i7) {
            case 1:
                this.first = new AtomicReference<>(EmptySparseValues.INSTANCE);
                this.second = new Object();
                break;
            default:
                this.third = new RecomposeScopeKt();
                break;
        }
    }

    public CacheEntry getLocales() {
        LocaleList platformLocaleList = LocaleList.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(platformLocaleList, "getDefault()");
        CacheEntry cacheEntry;
        synchronized ((RecomposeScopeKt) this.third) {
            cacheEntry = (CacheEntry) this.second;
            // Rebuilt only when nothing is cached or the platform list instance changed
            if (cacheEntry == null || platformLocaleList != (LocaleList) this.first) {
                // Keeps platform order and size: a default list of en-US then fr-FR becomes two
                // LocaleIdentity entries in that order, and an empty list gives an empty
                // CacheEntry.
                int size = platformLocaleList.size();
                ArrayList<LocaleIdentity> arrayList = new ArrayList<>(size);
                for (int i7 = 0; i7 < size; i7++) {
                    Locale locale = platformLocaleList.get(i7);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "platformLocaleList[position]");
                    arrayList.add(new LocaleIdentity(new AppLocale(locale)));
                }
                CacheEntry cacheEntry2 = new CacheEntry(arrayList);
                // Key and entry are replaced together under the lock, so no caller sees a new list
                // paired with the old entry.
                this.first = platformLocaleList;
                this.second = cacheEntry2;
                return cacheEntry2;
            }
        }
        return cacheEntry;
    }

    public SettingsProviderFactory(SettingsConfig settingsConfig, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.kind = 2;
        this.third = "firebase-settings.crashlytics.com";
        this.first = settingsConfig;
        this.second = coroutineContext;
    }

    public void setThreadValue(Object obj) {
        long id = Thread.currentThread().getId();
        // The main thread's value is kept in a field; other threads go through the map
        if (id == MarkerState.mainThreadId) {
            this.third = obj;
            return;
        }
        // Writers serialize on second so two threads adding ids at once cannot lose either entry;
        // readers in get do not take this lock.
        synchronized (this.second) {
            SparseValues sparseValues = (SparseValues) ((AtomicReference) this.first).get();
            int index = sparseValues.find(id);
            if (index >= 0) {
                // An existing entry is overwritten in place in the values array, without replacing
                // the map.
                sparseValues.values[index] = obj;
                return;
            }
            ((AtomicReference) this.first).set(sparseValues.plus(id, obj));
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }
}
