package app.di.providers;

import app.common.RecomposeScopeKt;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.network.headers.TokenStore;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import config.endpoint.ApiIntegration;
import inject.Provider;
import inject.internal.Factory;
import util.collections.Intrinsics;

/**
 * kind 0 builds a SessionState and any other value a CityServiceImpl. The provider field names do
 * not describe what each supplies; that depends on kind.
 */
public final class IntegrationProvider implements Factory {
    public final Provider apiIntegrationProvider;
    public final Provider featApiProvider;
    public final Provider featDatabaseProvider;
    public final int kind;
    public final Object module;

    /**
     * obj must be an OnBottomSheetHeightChangeListener for kind 0 and a RecomposeScopeKt
     * otherwise. A mismatch throws ClassCastException in get, not here.
     */
    public IntegrationProvider(Object obj, Provider provider, Provider provider2, Provider provider3, int i) {
        this.kind = i;
        this.module = obj;
        this.apiIntegrationProvider = provider;
        this.featDatabaseProvider = provider2;
        this.featApiProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The three providers are shared by both kinds; here they supply
                // apiIntegration, featApi and authService in constructor order.
                Object obj = this.module;
                ApiIntegration apiIntegration = (ApiIntegration) this.apiIntegrationProvider.get();
                MobileApiService mobileApiService = (MobileApiService) this.featDatabaseProvider.get();
                TokenStore tokenStore = (TokenStore) this.featApiProvider.get();
                ((OnBottomSheetHeightChangeListener) obj).getClass();
                Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
                Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                Intrinsics.checkNotNullParameter(tokenStore, "authService");
                // The base URL is read on each get, so every SessionState keeps the URL that was
                // current when it was built.
                String baseUrl = apiIntegration.getBaseUrl();
                Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                return new SessionState(baseUrl, mobileApiService, tokenStore);
            default:
                Object obj5 = this.module;
                // For this kind the providers supply PreferencesService, FeatDatabase and
                // MobileApiService, in constructor order.
                PreferencesService preferencesService = (PreferencesService) this.apiIntegrationProvider.get();
                FeatDatabase featDatabase = (FeatDatabase) this.featDatabaseProvider.get();
                MobileApiService featApi = (MobileApiService) this.featApiProvider.get();
                ((RecomposeScopeKt) obj5).getClass();
                Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                // CityServiceImpl takes featApi first, unlike the provider order, and gets the DAO
                // obtained at this call.
                return new CityServiceImpl(featApi, featDatabase.cityDao(), preferencesService);
        }
    }
}
