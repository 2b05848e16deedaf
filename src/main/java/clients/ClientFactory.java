package clients;

import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.AuthApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class ClientFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ClientFactory(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 6:
                // ProfilePresenter: the auth client over the API and the session (clears the session on log out)
                return new AuthApiImpl((MobileApiService) first.get(), (SessionState) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
