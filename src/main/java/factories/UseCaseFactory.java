package factories;

import app.customer.CustomerApiWrapper;
import customerapi.CustomerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class UseCaseFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public UseCaseFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // ProfilePresenter: built and dropped (the tracked orders)
                return new app.state.holders.RegionHolder((app.repository.OrderListSource) provider.get());
            case 1:
                // ProfilePresenter: the save-avatar use case over the customer API
                return new CustomerApiWrapper((CustomerApi) provider.get());
            case 5:
                // RalmeRelPresenter: the cities of a country (over the city source)
                return new app.wrapper.PayloadWrapperA((app.remote.ConfigSource) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
