package ordertimefactories;

import app.repository.OrderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ordertime.ReceivingOrderTimeUseCase;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class OrderTimeUseCaseFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderTimeUseCaseFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 10:
                // OrderTimePickerPresenter: the receiving times over the order repository
                return new ReceivingOrderTimeUseCase((OrderRepository) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
