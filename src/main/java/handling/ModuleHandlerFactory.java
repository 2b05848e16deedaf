package handling;

import app.data2.OfferRepository;
import app.promocode.ui.GetPersonalOfferCoroutine;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks the use case, and the provider gives its one input.
 */
public final class ModuleHandlerFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ModuleHandlerFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 13:
                // PersonalOfferPresenter: loading a personal offer by id
                return new GetPersonalOfferCoroutine((OfferRepository) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
