package factories;

import app.customer.CustomerApiHolder;
import app.network.headers.MobileApiService;
import app.remote.impl.CustomerApiImpl;
import customerapi.CustomerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class ServiceFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public ServiceFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // ProfilePresenter: built and dropped (a holder of the customer API)
                return new CustomerApiHolder((CustomerApi) provider.get());
            case 1:
                // ProfilePresenter: the customer API
                return new CustomerApiImpl((MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
