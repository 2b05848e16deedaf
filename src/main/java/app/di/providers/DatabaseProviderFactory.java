/*
 * Holds three providers plus a module and, on get(), builds either a CityServiceImpl (caseId 0 or
 * 1) or a CountryServiceImpl (any other caseId). Each is built from a MobileApiService, a DAO
 * taken from a FeatDatabase and a PreferencesService. The second constructor instead fills the
 * same four fields with tracker objects built on the application context and sets caseId to 5.
 * Because the fields are typed Object, get() casts them back to Provider on every read, so it
 * depends on contents stored by the first constructor.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import android.content.Context;
import app.common.CommonUtils;
import app.common.ServiceModule;
import app.network.headers.MobileApiService;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import kotlin.jvm.internal.Intrinsics;
import layout.CollectionUtils;
import app.preferences.PreferencesService;

public final class DatabaseProviderFactory implements Factory {
    /**
     * Object fields let the context constructor store trackers where the provider constructor
     * stores Provider instances.
     */
    public final Object provider;
    public final Object module;
    public final Object cartItems;
    public final Object storage;
    public final int caseId;

    /**
     * Takes the module and three providers, which get() reads as provider, cartItems and storage;
     * what each provider must supply shifts with caseId.
     */
    public DatabaseProviderFactory(Object module, Provider provider, Provider cartItems, Provider storage, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
        this.cartItems = cartItems;
        this.storage = storage;
    }

    // Holds four per-context objects built on the application context and the given executor.
    public DatabaseProviderFactory(Context context, TaskExecutor networkConfig) {
        int i = 5;
        // caseId is fixed to 5 here, which get() routes to its default branch.
        this.caseId = i;
        Intrinsics.checkNotNullParameter(context, "context");
        // Each tracker receives the application context, not the given one; it is fetched again
        // before each construction and checked for null.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        BatteryChargingTracker settingsStore = new BatteryChargingTracker(applicationContext, networkConfig);
        Context applicationContext11 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext11, "context.applicationContext");
        BatteryNotLowTracker imageStore = new BatteryNotLowTracker(applicationContext11, networkConfig);
        Context applicationContext12 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext12, "context.applicationContext");
        String str = Logger.tagWithPrefix("NetworkStateTracker");
        q2.k_2 customerStore = new q2.k_2(applicationContext12, networkConfig);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        StorageNotLowTracker profileStore = new StorageNotLowTracker(applicationContext2, networkConfig);
        // The field names don't match their contents here. module holds BatteryChargingTracker, provider BatteryNotLowTracker,
        // cartItems q2.k_2 and storage StorageNotLowTracker.
        this.module = settingsStore;
        this.provider = imageStore;
        this.cartItems = customerStore;
        this.storage = profileStore;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0: {
                // In cases 0 and 1, provider supplies preferences and storage supplies the API;
                // cases 2 and up swap those two, so one provider wiring cannot serve both groups.
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) provider).get();
                FeatDatabase featDatabase = (FeatDatabase) ((Provider) cartItems).get();
                MobileApiService featApi = (MobileApiService) ((Provider) storage).get();
                ((ServiceModule) module).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                // The DAO is taken from the database on each call, and the API comes first in the
                // constructor even though it was read last.
                return new CityServiceImpl(featApi, featDatabase.cityDao(), sharedPreferencesService);
            }
            case 1: {
                PreferencesService sharedPreferencesService2 = (PreferencesService) ((Provider) provider).get();
                FeatDatabase featDatabase2 = (FeatDatabase) ((Provider) cartItems).get();
                MobileApiService featApi = (MobileApiService) ((Provider) storage).get();
                ((CollectionUtils) module).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService2, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase2, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CityServiceImpl(featApi, featDatabase2.cityDao(), sharedPreferencesService2);
            }
            // Cases 2, 3 and the default build the same CountryServiceImpl and differ only in the
            // expected module type: CommonUtils for 2 and the default, CollectionUtils for 3.
            case 2: {
                MobileApiService apiService = (MobileApiService) ((Provider) provider).get();
                FeatDatabase featDatabase3 = (FeatDatabase) ((Provider) cartItems).get();
                PreferencesService sharedPreferencesService3 = (PreferencesService) ((Provider) storage).get();
                ((CommonUtils) module).getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase3, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService3, "sharedPreferencesService");
                // countryDao() is read on each call; for example, caseId 2 with three valid
                // providers yields a new CountryServiceImpl every time.
                return new CountryServiceImpl(apiService, featDatabase3.countryDao(), sharedPreferencesService3);
            }
            case 3: {
                MobileApiService apiService2 = (MobileApiService) ((Provider) provider).get();
                FeatDatabase featDatabase4 = (FeatDatabase) ((Provider) cartItems).get();
                PreferencesService sharedPreferencesService4 = (PreferencesService) ((Provider) storage).get();
                ((CollectionUtils) module).getClass();
                Intrinsics.checkNotNullParameter(apiService2, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase4, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService4, "sharedPreferencesService");
                return new CountryServiceImpl(apiService2, featDatabase4.countryDao(), sharedPreferencesService4);
            }
            // Reached for caseId 4, 5 or any value outside 0 to 3, including negatives.
            default: {
                MobileApiService apiService3 = (MobileApiService) ((Provider) provider).get();
                FeatDatabase featDatabase5 = (FeatDatabase) ((Provider) cartItems).get();
                PreferencesService sharedPreferencesService5 = (PreferencesService) ((Provider) storage).get();
                ((CommonUtils) module).getClass();
                Intrinsics.checkNotNullParameter(apiService3, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase5, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService5, "sharedPreferencesService");
                return new CountryServiceImpl(apiService3, featDatabase5.countryDao(), sharedPreferencesService5);
            }
        }
    }
}
