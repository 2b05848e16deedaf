/*
 * Builds cart use cases for the injector. Each get() pulls a CartService from the single provider,
 * checks the module and the service for null, and returns a new use case chosen by caseId: 0 gives
 * an update use case, and every other value gives a remove use case.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import cart.CartService;
import cart.usecase.CartRemoveUseCase;
import cart.usecase.CartUpdateUseCase;
public final class CartRepositoryProvider implements Factory {

    /**
     * Fixed at construction. 0 picks the update branch, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public CartRepositoryProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CartService cartService = (CartService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartUpdateUseCase(cartService);
            }
            default: {
                CartService cartService = (CartService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartRemoveUseCase(cartService);
            }
        }
    }

}
