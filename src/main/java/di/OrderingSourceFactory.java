package di;

import app.auth.AuthApi;
import app.customerplace.CustomerPlaceService;
import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.remote.impl.CustomerApiImpl;
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase;
import country.usecase.CountryServiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import orderstate.OnPageOpenListener;
import service.CountryService;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built, and the provider gives its one input.
 */
public final class OrderingSourceFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingSourceFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // The sign-in state, bound as the AuthApi the checkout's sources take
                return (AuthApi) provider.get();
            case 1:
                // The customer's profile at the backend
                return new CustomerApiImpl((MobileApiService) provider.get());
            case 2:
                // The saved customer place
                return new GetDefaultCustomerPlaceUseCase((CustomerPlaceService) provider.get());
            case 3:
                // The selected country (currency of the totals)
                return new CountryServiceHolder((CountryService) provider.get());
            case 4:
                // The saved payment choice
                return new OnPageOpenListener((PreferencesService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
