package orderprovision;

import app.session2.AuthStorage;
import basket.merge.ClearOrderUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks the use case, and the provider gives its one input.
 */
public final class OrderModuleFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public OrderModuleFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 9:
            case 10:
                // PayByCardPresenter (9), ZaltaZaPresenter (10): clears the order draft
                return new ClearOrderUseCase((AuthStorage) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
