/*
 * Builds a country service, a city service or a stop-list use case from three provider values,
 * picked by caseIndex, and casts module to the class each case expects. Cases 0 to 9 and the
 * default make eleven branches. Case 1 yields a GetCatalogStopListUseCase. Cases 0, 2, 6, 8 and 9
 * yield a CountryServiceImpl, and cases 3, 4, 5, 7 and the default yield a CityServiceImpl, each
 * built from a MobileApiService, a DAO taken from FeatDatabase and a PreferencesService. The order
 * in which the three providers must supply these types differs between cases, so each provider has
 * to match the cases it is used with. A mismatched module or provider type ends in
 * ClassCastException.
 */
package app.di.providers;

import app.common.CommonUtils;
import app.common.RecomposeScopeKt;
import app.customerplace.CustomerPlaceService;
import catalog.usecase.GetCatalogStopListUseCase;
import app.network.headers.MobileApiService;
import app.order.api.OrderApi;
import app.order.api.OrderState;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import di.BackgroundModifier;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import layout.CollectionUtils;
import app.preferences.PreferencesService;

public final class DatabaseServicesFactory implements Factory {
    /**
     * Typed Object because the branches cast it to RecomposeScopeKt, CollectionUtils,
     * BackgroundModifier or CommonUtils; it serves only for that cast and a null check.
     */
    public final Object module;

    /**
     * Supplies the MobileApiService in cases 0, 2, 3, 6, 8 and 9, the OrderState in case 1, and
     * the PreferencesService in cases 4, 5, 7 and the default.
     */
    public final Provider firstProvider;

    /**
     * Supplies the FeatDatabase in every case except 1, where it supplies an OrderApi.
     */
    public final Provider secondProvider;

    /**
     * Supplies the PreferencesService when firstProvider holds the API, the MobileApiService when
     * firstProvider holds the preferences, and a CustomerPlaceService in case 1.
     */
    public final Provider thirdProvider;

    public final int caseIndex;

    public DatabaseServicesFactory(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // In this layout the providers supply the API, the database and the preferences,
                // in that order; cases 2, 3, 6, 8 and 9 use the same layout.
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();

                ((RecomposeScopeKt) module).getClass();
                // The check names featApi as apiService, so a failure reports apiService.
                Intrinsics.checkNotNullParameter(featApi, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                // Only the country DAO is taken from the database; the database object itself is
                // not passed on.
                return new CountryServiceImpl(featApi, featDatabase.countryDao(), sharedPreferencesService);
            }
            case 1: {
                // This is the only case with different inputs: the catalog OrderState, an OrderApi
                // and a CustomerPlaceService, passed on in provider order.
                OrderState catalogService = (OrderState) firstProvider.get();

                OrderApi catalogApi = (OrderApi) secondProvider.get();

                CustomerPlaceService customerPlaceService = (CustomerPlaceService) thirdProvider.get();

                ((RecomposeScopeKt) module).getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                Intrinsics.checkNotNullParameter(catalogApi, "catalogApi");
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new GetCatalogStopListUseCase(catalogService, catalogApi, customerPlaceService);
            }
            case 2: {
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();

                ((CollectionUtils) module).getClass();
                // Same inputs and result as case 0, but module must be a CollectionUtils instead
                // of a RecomposeScopeKt.
                Intrinsics.checkNotNullParameter(featApi, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(featApi, featDatabase.countryDao(), sharedPreferencesService);
            }
            case 3: {
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();

                ((CollectionUtils) module).getClass();
                Intrinsics.checkNotNullParameter(featApi, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                // Same provider layout as case 0, but builds a city service from cityDao().
                return new CityServiceImpl(featApi, featDatabase.cityDao(), sharedPreferencesService);
            }
            case 4: {
                // Here the preferences come first and the API third. Cases 5, 7 and the default
                // share this reversed layout, so swapping a provider set between the two layouts
                // breaks the casts.
                PreferencesService sharedPreferencesService = (PreferencesService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                MobileApiService featApi = (MobileApiService) thirdProvider.get();

                ((RecomposeScopeKt) module).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                // The constructor order stays API, DAO, preferences, whatever the provider order.
                return new CityServiceImpl(featApi, featDatabase.cityDao(), sharedPreferencesService);
            }
            case 5: {
                PreferencesService sharedPreferencesService = (PreferencesService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                MobileApiService featApi = (MobileApiService) thirdProvider.get();

                ((BackgroundModifier) module).getClass();
                // Identical to case 4, except that module must be a BackgroundModifier.
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CityServiceImpl(featApi, featDatabase.cityDao(), sharedPreferencesService);
            }
            case 6: {
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();

                ((BackgroundModifier) module).getClass();
                // Like case 0, but with a BackgroundModifier module.
                Intrinsics.checkNotNullParameter(featApi, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(featApi, featDatabase.countryDao(), sharedPreferencesService);
            }
            case 7: {
                PreferencesService sharedPreferencesService = (PreferencesService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                MobileApiService featApi = (MobileApiService) thirdProvider.get();

                ((CommonUtils) module).getClass();
                // Like case 4, but with a CommonUtils module.
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CityServiceImpl(featApi, featDatabase.cityDao(), sharedPreferencesService);
            }
            case 8: {
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();

                ((CollectionUtils) module).getClass();
                // Cases 8 and 9 repeat case 2 exactly, each building a CountryServiceImpl with a
                // CollectionUtils module.
                Intrinsics.checkNotNullParameter(featApi, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(featApi, featDatabase.countryDao(), sharedPreferencesService);
            }
            case 9: {
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

                PreferencesService sharedPreferencesService = (PreferencesService) thirdProvider.get();

                ((CollectionUtils) module).getClass();
                Intrinsics.checkNotNullParameter(featApi, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(featApi, featDatabase.countryDao(), sharedPreferencesService);
            }
        }

        // Any index outside 0 to 9, for example 10 or -1, falls through to a city service with the
        // reversed provider layout and a BackgroundModifier module, exactly as case 5 does.
        PreferencesService sharedPreferencesService = (PreferencesService) firstProvider.get();

        FeatDatabase featDatabase = (FeatDatabase) secondProvider.get();

        MobileApiService featApi = (MobileApiService) thirdProvider.get();

        ((BackgroundModifier) module).getClass();
        Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
        Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
        Intrinsics.checkNotNullParameter(featApi, "featApi");
        return new CityServiceImpl(featApi, featDatabase.cityDao(), sharedPreferencesService);
    }
}
