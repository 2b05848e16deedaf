/*
 * Turns one provided service into a use case. caseId 0 wraps a CartService in a ClearCartUseCase,
 * and every other caseId wraps a TransactionsUpdateService in a TransactionsUpdateUseCase. The
 * provider is queried once per get() and its result is cast to the type the case needs, so a
 * mismatched provider fails with ClassCastException.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import cart.CartService;
import cart.usecase.ClearCartUseCase;
import kotlin.jvm.internal.Intrinsics;
import transactions.TransactionsUpdateService;
import transactions.usecase.TransactionsUpdateUseCase;

public final class CartTransactionsProviderFactory implements Factory {
    public final Provider provider;
    public final ServiceMode module;
    public final int caseId;

    public CartTransactionsProviderFactory(ServiceMode module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                CartService cartService = (CartService) provider.get();
                // Null check on module only; the Class object is dropped.
                module.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new ClearCartUseCase(cartService);
            default:
                TransactionsUpdateService transactionsUpdateService = (TransactionsUpdateService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(transactionsUpdateService, "transactionsUpdateService");
                return new TransactionsUpdateUseCase(transactionsUpdateService);
        }
    }
}
