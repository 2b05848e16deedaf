package countryfactories;

import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class CountryUseCaseFactory implements Factory<country.usecase.ProfileServiceHolder> {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public CountryUseCaseFactory(int kind, Object module, Provider provider, boolean unused) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public country.usecase.ProfileServiceHolder get() {
        module.getClass();
        switch (kind) {
            case 11:
                // RalmeRelPresenter: loads the countries
                return new country.usecase.ProfileServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
