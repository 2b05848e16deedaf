package linking;

import cart.CartService;
import cart.OrdersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the use cases built over the cart, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks the use case.
 */
public final class LinkedFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public LinkedFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 4:
                // The add-on picker (AddonSelectionPresenter) over assembly.TripleFactory kind 1's
                // country service: the current-country use case; the presenter drops it.
                return new country.usecase.CountryServiceHolder((service.CountryService) provider.get());
            case 13:
                // Order history: puts a repeated order's dishes into the cart
                return new OrdersRepository((CartService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
