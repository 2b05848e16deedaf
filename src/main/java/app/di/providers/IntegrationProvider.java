/*
 * Serves two unrelated objects from one class, selected by the constructor's kind. The untyped
 * module and the three raw providers carry different types in each branch. Kind 0 builds a
 * SessionState from the ApiIntegration base URL, a MobileApiService and a TokenStore. Any other
 * kind builds a CityServiceImpl from a PreferencesService, a FeatDatabase and a MobileApiService.
 * The module is cast to OnBottomSheetHeightChangeListener or RecomposeScopeKt depending on the
 * kind, so the module, the kind and the provider order all have to match.
 */
package app.di.providers;

import app.common.RecomposeScopeKt;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.network.headers.TokenStore;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import config.endpoint.ApiIntegration;
public final class IntegrationProvider implements dagger.internal.Factory {
    public final javax.inject.Provider apiIntegrationProvider;
    public final javax.inject.Provider featApiProvider;
    public final javax.inject.Provider featDatabaseProvider;
    public final int kind;
    /**
     * The module is held as Object because its type differs per kind, and a wrong pairing throws
     * ClassCastException at the cast inside get().
     */
    public final Object module;

    /**
     * Providers are stored in argument order regardless of kind. Their field names match the types
     * read in the default branch only for the second and third slots.
     */
    public IntegrationProvider(Object obj, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenStore, "authService");
                // The base URL is read once at construction of the SessionState, so later changes
                // to ApiIntegration do not reach this instance.
                String baseUrl = apiIntegration.getBaseUrl();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                return new SessionState(baseUrl, mobileApiService, tokenStore);
            default:
                Object obj5 = this.module;
                // In this branch the first provider slot supplies the PreferencesService, not an
                // ApiIntegration.
                PreferencesService preferencesService = (PreferencesService) this.apiIntegrationProvider.get();
                FeatDatabase featDatabase = (FeatDatabase) this.featDatabaseProvider.get();
                MobileApiService featApi = (MobileApiService) this.featApiProvider.get();
                ((RecomposeScopeKt) obj5).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featApi, "featApi");
                // CityServiceImpl takes its arguments in a different order than the providers: API
                // first, then the city DAO obtained from the database at this moment, then
                // preferences.
                return new CityServiceImpl(featApi, featDatabase.cityDao(), preferencesService);
        }
    }
}
