/*
 * Produces a CartUseCase when caseId is 0 and an EventHolder for any other caseId. Each wraps the
 * single object fetched from provider on that call, and a fresh instance is built on every get()
 * because nothing is cached.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.session2.AuthStorage;
import app.state.holders.EventHolder;
import cart.CartService;
import cart.usecase.CartUseCase;
import kotlin.jvm.internal.Intrinsics;
import modifier.BackgroundModifier;

public final class CartOrderProviderFactory implements Factory {
    public final Provider provider;
    public final BackgroundModifier module;
    public final int caseId;

    public CartOrderProviderFactory(BackgroundModifier module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                CartService cartService = (CartService) provider.get();
                // Throws NullPointerException if module is null; the returned Class is unused.
                module.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartUseCase(cartService);
            default:
                AuthStorage orderService = (AuthStorage) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new EventHolder(orderService);
        }
    }
}
