package servicefactories;

import storiesapi.StoriesApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import stories.StoriesUseCase;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, and the provider gives its one input.
 */
public final class ServiceUseCaseFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ServiceUseCaseFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 20:
                // StoriesPresenter: a set of stories by its id
                return new StoriesUseCase((StoriesApi) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
