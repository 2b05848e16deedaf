package app.di.providers;

import app.common.AppModule;
import app.network.headers.MobileApiService;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import checks.ArgumentChecks;
import com.pelraro.cache.database.room.FeatDatabase;
import injection.InstanceFactory;
import preferences.PreferencesService;
import provider.InstanceProvider;

/**
 * caseId 0 builds CountryServiceImpl and every other value builds CityServiceImpl. The two ids
 * expect their providers in different orders: API, database, preferences for 0, and preferences,
 * database, API otherwise.
 */
public final class FeatDatabaseProvider implements InstanceFactory {

    public final int caseId;
    public final AppModule holder;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;

    public FeatDatabaseProvider(AppModule holder, InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                // All three dependencies are fetched before the holder check, and a provider in
                // the wrong slot fails on its cast.
                MobileApiService apiService = (MobileApiService) this.firstProvider.get();
                FeatDatabase database = (FeatDatabase) secondProvider.get();
                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(apiService, "apiService");
                ArgumentChecks.checkNotNull(database, "featDatabase");
                ArgumentChecks.checkNotNull(sharedPreferencesService, "sharedPreferencesService");
                // The service takes the country DAO from the database, not the database itself.
                return new CountryServiceImpl(apiService, database.countryDao(), sharedPreferencesService);
            }
            default: {
                PreferencesService sharedPreferencesService = (PreferencesService) this.firstProvider.get();
                FeatDatabase database = (FeatDatabase) secondProvider.get();
                MobileApiService featApi = (MobileApiService) thirdProvider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(sharedPreferencesService, "sharedPreferencesService");
                ArgumentChecks.checkNotNull(database, "featDatabase");
                ArgumentChecks.checkNotNull(featApi, "featApi");
                return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
            }
        }
    }

}
