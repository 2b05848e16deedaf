package usecases;

import app.customer.CheckedCustomerApiHolder;
import app.remote3.CustomerRemoteSource;
import customerapi.CustomerApi;
import country.usecase.BonusServiceHolder;
import dagger.internal.Factory;
import holders.AddressHolder;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the screens' use cases, in the pattern of the committed providers: the
 * module is only null-checked, the kind picks the use case, and the provider gives its one input.
 */
public final class UseCaseFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public UseCaseFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 9:
                return new BonusServiceHolder((CountryService) provider.get());
            case 10:
                // Edit profile, delete profile: the delete-customer use case over the customer API
                return new app.customer.CustomerApiHolder((CustomerApi) provider.get());
            case 15:
                return new AddressHolder((CustomerRemoteSource) provider.get());
            case 17:
                return new CheckedCustomerApiHolder((CustomerApi) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
