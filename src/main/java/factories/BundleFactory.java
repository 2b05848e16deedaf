package factories;

import app.auth.AuthApi;
import auth.ServiceBundle;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.Store;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class BundleFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public BundleFactory(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 4:
                // ProfilePresenter: the log-out use case (auth client + the store it clears)
                return new ServiceBundle((AuthApi) first.get(), (Store) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
