package provision;

import app.network.headers.MobileApiService;
import app.remote.impl.NomenclatureApiImpl;
import cart.CartService;
import cart.GetCurrentCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, and the provider gives its one input.
 */
public final class IndexedFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public IndexedFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 9:
                // MainPresenter: the cart's product lines (the cart badge)
                return new GetCurrentCartUseCase((CartService) provider.get());
            case 11:
                // OrdersHistoryPresenter: the dish api the repeat-order loader matches items with
                return new NomenclatureApiImpl((MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
