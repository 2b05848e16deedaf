package paymentmodule;

import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import app.remote.impl.OrderApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks what is built from the four providers (city service, API, sign-in, country
 * service).
 */
public final class PaymentRepositoryFactory implements Factory {
    public final Object module;
    public final Provider cityServiceProvider;
    public final Provider apiProvider;
    public final Provider authApiProvider;
    public final Provider countryServiceProvider;
    public final int kind;

    public PaymentRepositoryFactory(Object module, Provider cityServiceProvider, Provider apiProvider, Provider authApiProvider, Provider countryServiceProvider, int kind) {
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
        this.apiProvider = apiProvider;
        this.authApiProvider = authApiProvider;
        this.countryServiceProvider = countryServiceProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 2:
                // The orders and payments of the backend
                return new OrderApiImpl((ConfigSource) cityServiceProvider.get(), (MobileApiService) apiProvider.get(),
                        (AuthApi) authApiProvider.get(), (CountryService) countryServiceProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
