/*
 * Builds a country or city service from three provided inputs: an API, a FeatDatabase whose DAO is
 * passed on, and a PreferencesService. Kind 0 builds a CountryServiceImpl over the country DAO;
 * any other kind builds a CityServiceImpl over the city DAO. The roles of the first and third
 * providers swap between the two kinds, so the creator must order them to match the kind.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import com.pelraro.cache.database.room.FeatDatabase;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;

public final class FeatDatabaseFactory implements Factory {
    public final int kind;
    public final FragmentViewBinding module;
    /**
     * Holds the API for kind 0 but the PreferencesService for every other kind, as get() reads it.
     */
    public final Provider featApiProvider;
    public final Provider databaseProvider;
    /**
     * Holds the PreferencesService for kind 0 but the MobileApiService for every other kind.
     */
    public final Provider preferencesProvider;

    public FeatDatabaseFactory(FragmentViewBinding module, Provider featApiProvider, Provider databaseProvider, Provider preferencesProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.featApiProvider = featApiProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    MobileApiService apiService = (MobileApiService) this.featApiProvider.get();
                    // Only the DAO obtained from the database reaches the service, and it is
                    // fetched after all three null checks pass.
                    FeatDatabase database = (FeatDatabase) this.databaseProvider.get();
                    PreferencesService sharedPreferencesService = (PreferencesService) this.preferencesProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    return new CountryServiceImpl(apiService, database.countryDao(), sharedPreferencesService);
                }
            default:
                {
                    PreferencesService sharedPreferencesService = (PreferencesService) this.featApiProvider.get();
                    FeatDatabase database = (FeatDatabase) this.databaseProvider.get();
                    MobileApiService featApi = (MobileApiService) this.preferencesProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
                }
        }
    }
}
