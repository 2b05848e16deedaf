package modules;

import app.repository.OrderRepository;
import app.session2.AuthStorage;
import app.state.holders.GetPaymentTypesOfOrderUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built from the order draft and the order repository.
 */
public final class PaymentTypesFactory implements Factory {
    public final Object module;
    public final Provider draftProvider;
    public final Provider repositoryProvider;
    public final int kind;

    public PaymentTypesFactory(Object module, Provider draftProvider, Provider repositoryProvider, int kind) {
        this.module = module;
        this.draftProvider = draftProvider;
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 2:
                // The payment types the drafted order can be paid with
                return new GetPaymentTypesOfOrderUseCase((AuthStorage) draftProvider.get(), (OrderRepository) repositoryProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
