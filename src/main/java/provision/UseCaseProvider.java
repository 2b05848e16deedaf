package provision;

import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class UseCaseProvider implements Factory<app.wrapper.PayloadWrapperF> {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public UseCaseProvider(Object module, int kind, Provider provider) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public app.wrapper.PayloadWrapperF get() {
        module.getClass();
        switch (kind) {
            case 9:
                // RalmeRelPresenter: loads the cities (over the city source)
                return new app.wrapper.PayloadWrapperF((app.remote.ConfigSource) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
