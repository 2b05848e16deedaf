package repositories;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the repositories built over the API, the database and the preferences,
 * in the pattern of the committed providers: the module is only null-checked and the kind picks
 * what is built.
 */
public final class RepositoryFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public RepositoryFactory(Object module, Provider first, Provider second, Provider third, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.kind = kind;
    }

    public RepositoryFactory(Object module, Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 2:
                // ProfilePresenter: the order repository (city source, API, auth client, country service)
                return new app.remote.impl.OrderApiImpl((app.remote.ConfigSource) first.get(), (MobileApiService) second.get(),
                        (app.auth.AuthApi) third.get(), (service.CountryService) fourth.get());
            case 3:
                // AuthCountryCodePresenter (and EvriVexPresenter): the country service (API, database, preferences)
            case 4:
                // DeliveryAddressSelectionPresenter: the country service
                return new CountryServiceImpl((MobileApiService) first.get(),
                        ((FeatDatabase) second.get()).countryDao(), (PreferencesService) third.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
