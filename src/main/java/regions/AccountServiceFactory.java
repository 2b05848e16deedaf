package regions;

import country.usecase.AccountServiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class AccountServiceFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public AccountServiceFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 12:
                // ProfilePresenter: the country service holder log out deletes the country code with
                return new AccountServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
