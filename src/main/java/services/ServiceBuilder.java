package services;

import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class ServiceBuilder implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public ServiceBuilder(Object module, int kind, Provider provider) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 11:
                // EvriVexPresenter: the countries (load, list)
                return new country.usecase.ProfileServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
