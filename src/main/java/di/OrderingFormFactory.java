package di;

import app.session2.AuthStorage;
import app.state.holders.BalanceHolder;
import app.state.holders.OrderHolder;
import basket.merge.ClearOrderUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built over the order draft the provider gives.
 */
public final class OrderingFormFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingFormFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        AuthStorage draft = (AuthStorage) provider.get();
        switch (kind) {
            case 0:
                // Clears the draft once the order is placed
                return new ClearOrderUseCase(draft);
            case 1:
                return new OrderHolder(draft);
            case 2:
                // The draft's change-from (cash) amount
                return new BalanceHolder(draft);
            default:
                throw new AssertionError(kind);
        }
    }
}
