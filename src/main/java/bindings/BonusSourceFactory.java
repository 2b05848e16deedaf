package bindings;

import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.impl.LoyaltyProgramApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built from the API and the sign-in state.
 */
public final class BonusSourceFactory implements Factory {
    public final Object module;
    public final Provider apiProvider;
    public final Provider authApiProvider;
    public final int kind;

    public BonusSourceFactory(Object module, Provider apiProvider, Provider authApiProvider, int kind) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.authApiProvider = authApiProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 4:
                // The customer's bonus account and transactions
                return new LoyaltyProgramApiImpl((MobileApiService) apiProvider.get(), (AuthApi) authApiProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
