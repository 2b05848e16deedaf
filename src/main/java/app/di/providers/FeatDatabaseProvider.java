/*
 * Creates country or city services that combine the API client, a DAO taken from the Room database
 * and the preferences service. get() reads three providers, checks the module and each value for
 * null, then passes the DAO rather than the database to the new service. The provider slots are in
 * a different order in each branch, so callers must wire providers to match the caseId.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.network.headers.MobileApiService;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import app.preferences.PreferencesService;
public final class FeatDatabaseProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public FeatDatabaseProvider(AppModule holder, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseId) {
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
                // For caseId 0 the slots are API, database, preferences, which matches the
                // constructor's order of API, country DAO, preferences.
                MobileApiService apiService = (MobileApiService) this.firstProvider.get();
                FeatDatabase database = (FeatDatabase) secondProvider.get();
                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                // The failure message names this parameter featDatabase, not database.
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(apiService, database.countryDao(), sharedPreferencesService);
            }
            default: {
                // Any other caseId swaps the outer slots: preferences first, database second, API
                // third. The constructor still receives API, city DAO, preferences.
                PreferencesService sharedPreferencesService = (PreferencesService) this.firstProvider.get();
                FeatDatabase database = (FeatDatabase) secondProvider.get();
                MobileApiService featApi = (MobileApiService) thirdProvider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
            }
        }
    }

}
