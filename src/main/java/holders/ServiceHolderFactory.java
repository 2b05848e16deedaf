package holders;

import country.usecase.OrderServiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the use cases that hold one service, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks the use case.
 */
public final class ServiceHolderFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ServiceHolderFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 8:
                // AuthCountryCodePresenter: the country settings
                return new OrderServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
