package bindings;

import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class UseCaseBinding implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public UseCaseBinding(Object module, int kind, Provider provider) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 8:
                // RalmeRelPresenter: built and dropped (over the city source)
                return new app.wrapper.PayloadWrapperB((app.remote.ConfigSource) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
