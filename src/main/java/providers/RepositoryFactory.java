package providers;

import app.network.headers.MobileApiService;
import app.remote.impl.CustomerApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the screens' repositories over the backend API, in the pattern of the
 * committed providers: the module is only null-checked, the kind picks the repository, and the
 * provider gives the API.
 */
public final class RepositoryFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public RepositoryFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 9:
                // EditProfilePresenter, ProfileDeleteFragment: the customer API
                return new CustomerApiImpl((MobileApiService) provider.get());
            case 18:
                // QRDetailsPresenter: the customer repository (UseCaseFactory 17 wraps it)
                return new CustomerApiImpl((MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
