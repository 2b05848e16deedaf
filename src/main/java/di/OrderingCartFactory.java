package di;

import app.session2.AuthStorage;
import app.state.holders.EventHolder;
import cart.CartService;
import cart.GetCurrentCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter), in the pattern of the committed
 * providers: the module is only null-checked, the kind picks what is built, and the provider gives
 * its one input.
 */
public final class OrderingCartFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingCartFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // The cart's product lines
                return new GetCurrentCartUseCase((CartService) provider.get());
            case 1:
                // The order draft (discount reads)
                return new EventHolder((AuthStorage) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
