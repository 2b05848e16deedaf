/*
 * Picks by caseIndex which object to build from one provider value. Index 0 gives an AuthApiImpl
 * over a SessionState and its payload, 1 a CustomerApiImpl, 2 a GetDefaultCustomerPlaceUseCase and
 * 3 a CountryServiceHolder. Any other index gives a BasketMerger over a PreferencesService. Each
 * call reads the provider once, null-checks the value and returns a new object.
 */
package app.di.providers;

import app.zenrirel.CustomerPlaceService;
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.AuthApiImpl;
import app.remote.impl.CustomerApiImpl;
import background.BackgroundModifier;
import basket.merge.BasketMerger;
import country.CountryService;
import country.usecase.CountryServiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.PreferencesService;

public final class ServiceBindingsFactory implements Factory {
    public final BackgroundModifier module;

    public final Provider provider;

    public final int caseIndex;

    public ServiceBindingsFactory(BackgroundModifier module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                SessionState apiService = (SessionState) provider.get();

                // A null module throws NullPointerException here; module is otherwise unused.
                module.getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                // Reads the payload field directly, whereas ApiOrderFactory builds the same pair
                // through getPayload().
                return new AuthApiImpl(apiService.payload, apiService);
            }
            case 1: {
                MobileApiService apiService = (MobileApiService) provider.get();
                module.getClass();
                // The value is checked under the name featApi although it is held in apiService,
                // so a null reports featApi.
                Intrinsics.checkNotNullParameter(apiService, "featApi");
                return new CustomerApiImpl(apiService);
            }
            case 2: {
                // This is the app.zenrirel CustomerPlaceService, the same type
                // OrderServicesFactory uses.
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new GetDefaultCustomerPlaceUseCase(customerPlaceService);
            }
            case 3: {
                CountryService countryService = (CountryService) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new CountryServiceHolder(countryService);
            }
            // Index 4 and every other value outside 0 to 3 reach this branch.
            default: {
                PreferencesService sharedPreferencesService = (PreferencesService) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new BasketMerger(sharedPreferencesService);
            }
        }
    }
}
