package sources;

import country.CountryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class SourceFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public SourceFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 12:
                // Edit profile, delete profile: the country repository (built, not read further)
                return new CountryRepository((CountryService) provider.get());
            case 18:
                // PromotionDetailsPresenter: the promotions API (UseCaseFactory 15 wraps it)
                return new app.remote.impl.PromotionApiImpl((app.network.headers.MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
