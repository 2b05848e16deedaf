package factories;

import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.order.api.OrderState;
import app.profile.api.ProfileApi;
import app.remote.impl.AuthApiImpl;
import basket.merge.CartItemsLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the things built over two inputs, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks what is built.
 */
public final class PairFactory implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public PairFactory(Object module, Provider firstProvider, Provider secondProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
            case 4:
                // Order history (0), order review (4): the auth api over the API and the session
                return new AuthApiImpl((MobileApiService) firstProvider.get(), (SessionState) secondProvider.get());
            case 1:
                // Order history: the repeat-order loader over the catalog state and the dish api
                return new CartItemsLoader((OrderState) firstProvider.get(), (ProfileApi) secondProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
