package usecasefactories;

import app.network.headers.MobileApiService;
import app.remote.impl.StoriesApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, and the provider gives its one input.
 */
public final class UseCaseProviderFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public UseCaseProviderFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 15:
                // StoriesPresenter: the stories API
                return new StoriesApiImpl((MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
