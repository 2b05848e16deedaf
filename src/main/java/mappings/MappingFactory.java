package mappings;

import app.customer.CustomerRegistration;
import customerapi.CustomerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class MappingFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public MappingFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 6:
                // Edit profile, delete profile: the validate-and-save-customer use case
                return new CustomerRegistration((CustomerApi) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
