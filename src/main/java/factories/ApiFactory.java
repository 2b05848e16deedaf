package factories;

import app.di.providers.FeatImageProviderFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import layout.CollectionUtils;

/**
 * The profile module's customer/image factory: the same kinds as FeatImageProviderFactory
 * (0 customer API, 1 image API, 2 save-image use case), which it hands on to.
 */
public final class ApiFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public ApiFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        return new FeatImageProviderFactory(new CollectionUtils(), provider, kind).get();
    }
}
