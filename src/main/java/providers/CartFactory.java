package providers;

import cart.CartService;
import cart.ClearCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the use cases built over the cart, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks the use case.
 */
public final class CartFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public CartFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 14:
                // Order history: empties the cart before an order is repeated
                return new ClearCartUseCase((CartService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
