package app.providers;

import app.module.AppModule;
import app.network.headers.MobileApiService;
import app.remote.impl.PromotionApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the promotions screen's module, in the pattern of the committed ones: the
 * module is only null-checked, the kind picks what is built, the provider gives its one input.
 * 13: the promotion source over the backend API.
 */
public final class ModuleFactory implements Factory {
    public final AppModule module;
    public final Provider provider;
    public final int kind;

    public ModuleFactory(AppModule module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 13:
                return new PromotionApiImpl((MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
