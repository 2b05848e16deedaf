package di;

import app.customer.CheckedCustomerApiHolder;
import app.session2.AuthStorage;
import app.state.holders.HistoryHolder;
import country.usecase.GetSelectedCountryCodeUseCase;
import customerapi.CustomerApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built, and the provider gives its one input.
 */
public final class OrderingPhoneFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingPhoneFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // The signed-in customer (name and phone prefilled)
                return new CheckedCustomerApiHolder((CustomerApi) provider.get());
            case 1:
                // The selected phone country code (mask and flag)
                return new GetSelectedCountryCodeUseCase((CountryService) provider.get());
            case 2:
                // The order draft (the customer's phone)
                return new HistoryHolder((AuthStorage) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
