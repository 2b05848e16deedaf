package assembly;

import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import app.remote.impl.OrderApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the things built over four inputs, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks what is built.
 */
public final class QuadFactory implements Factory {
    public final Object module;
    public final Provider cityServiceProvider;
    public final Provider featApiProvider;
    public final Provider authApiProvider;
    public final Provider countryServiceProvider;
    public final int kind;

    public QuadFactory(Object module, Provider cityServiceProvider, Provider featApiProvider, Provider authApiProvider, Provider countryServiceProvider, int kind) {
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
        this.featApiProvider = featApiProvider;
        this.authApiProvider = authApiProvider;
        this.countryServiceProvider = countryServiceProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 1:
            case 2:
            case 3:
                // Order history and the order time picker (1), the gift product picker (2), the promo
                // code (3): the order api (its history page is the orders list)
                return new OrderApiImpl((ConfigSource) cityServiceProvider.get(), (MobileApiService) featApiProvider.get(), (AuthApi) authApiProvider.get(), (CountryService) countryServiceProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
