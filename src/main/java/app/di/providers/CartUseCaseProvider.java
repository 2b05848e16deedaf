/*
 * Supplies cart use cases to the injector: get() reads one CartService from the provider and wraps
 * it in a fresh load use case when caseId is 0, or in a sync use case for any other caseId.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import cart.CartService;
import cart.usecase.CartLoadUseCase;
import cart.usecase.CartSyncUseCase;
public final class CartUseCaseProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public CartUseCaseProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CartService cartService = (CartService) this.provider.get();
                // Calling getClass() only forces a NullPointerException if the module is null; the
                // returned class is never used.
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartLoadUseCase(cartService);
            }
            default: {
                CartService cartService = (CartService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartSyncUseCase(cartService);
            }
        }
    }

}
