package bindings;

import app.customer.CheckedCustomerApiHolder;
import customerapi.CustomerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class BindingFactory implements Factory {
    public final int kind;
    public final Object module;
    public final Provider provider;
    public final boolean flag;

    public BindingFactory(int kind, Object module, Provider provider, boolean flag) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
        this.flag = flag;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 15:
                // Edit profile, delete profile: the get-customer use case
                return new CheckedCustomerApiHolder((CustomerApi) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
