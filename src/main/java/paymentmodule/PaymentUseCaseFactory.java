package paymentmodule;

import cart.CartService;
import cart.ClearCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import transactions.TransactionsUpdateService;
import transactionusecase.UnsubscribeTransactionsUseCase;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter), in the pattern of the committed
 * providers: the module is only null-checked, the kind picks the use case, and the provider gives
 * its one input.
 */
public final class PaymentUseCaseFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public PaymentUseCaseFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // Empties the cart once the order is paid
                return new ClearCartUseCase((CartService) provider.get());
            case 1:
                // Stops following the order's payment transactions
                return new UnsubscribeTransactionsUseCase((TransactionsUpdateService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
