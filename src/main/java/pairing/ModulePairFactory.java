package pairing;

import app.network.headers.MobileApiService;
import app.remote.impl.AuthApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.headers.SessionState;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks what is built from the API and the stored session.
 */
public final class ModulePairFactory implements Factory {
    public final Object module;
    public final Provider apiProvider;
    public final Provider sessionProvider;
    public final int kind;

    public ModulePairFactory(Object module, Provider apiProvider, Provider sessionProvider, int kind) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 5:
                // The sign-in state
                return new AuthApiImpl((MobileApiService) apiProvider.get(), (SessionState) sessionProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
