package assembly;

import cart.CartService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks the binding, and the provider gives its one input.
 */
public final class ModuleAssemblyFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ModuleAssemblyFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 15:
                // The cart, bound as the presenter's cart repository
                return (CartService) provider.get();
            case 16:
                // PersonalOfferPresenter: opening a personal offer (its code is issued)
                return new offerusecase.GetPersonalOfferStateUseCase((app.data2.OfferRepository) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
