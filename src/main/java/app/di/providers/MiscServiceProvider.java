/*
 * Builds one of three small objects from a single provided service. caseId 0 gives a cart query
 * use case, 1 a country-service holder, and any other id a locale label provider backed by
 * preferences. Each call builds a fresh instance after checking the module and the provided value
 * for null.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.service2.LocaleLabelProvider;
import cart.CartService;
import cart.usecase.CartQueryUseCase;
import country.CountryService;
import country.usecase.CountryServiceHolder;
import app.preferences.PreferencesService;
public final class MiscServiceProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public MiscServiceProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CartService cartService = (CartService) this.provider.get();
                // getClass() on the module only serves as a null check; its result is discarded.
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartQueryUseCase(cartService);
            }
            case 1: {
                CountryService countryService = (CountryService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new CountryServiceHolder(countryService);
            }
            // caseId 2 and any value outside 0 and 1 land here, so the provider must yield a
            // PreferencesService for those ids.
            default: {
                PreferencesService sharedPreferencesService = (PreferencesService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new LocaleLabelProvider(sharedPreferencesService);
            }
        }
    }

}
