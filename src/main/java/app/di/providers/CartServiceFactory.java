/*
 * Produces a new object on each get() call from one provider and a kind chosen at construction:
 * kind 0 wraps a CartService in a CartServiceImpl, and every other kind wraps a SettingsStore in a
 * GroupCache.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import cart.CartService;
import cartimpl.CartServiceImpl;
import app.common.CommonUtils;
import app.group.loading.GroupCache;
import app.settings.SettingsStore;

public final class CartServiceFactory implements Factory {
    public final int kind;
    public final CommonUtils module;
    public final Provider provider;

    public CartServiceFactory(CommonUtils module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    CartService cartService = (CartService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(cartService, "cartService");
                    return new CartServiceImpl(cartService);
                }
            // Every kind but 0 reaches this branch, negative values included, so the provider must
            // then yield a SettingsStore or the cast throws ClassCastException.
            default:
                {
                    SettingsStore constructorService = (SettingsStore) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(constructorService, "constructorService");
                    return new GroupCache(constructorService);
                }
        }
    }
}
