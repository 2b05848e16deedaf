package bindings;

import app.repository.OrderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ordering.GetAllOrdersUseCase;

/**
 * Merged Dagger factory of the use cases built over one service, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks the use case.
 */
public final class OrdersFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public OrdersFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 14:
                // Order history: the customer's orders, page by page
                return new GetAllOrdersUseCase((OrderRepository) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
