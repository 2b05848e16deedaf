package builders;

import country.usecase.CountryServiceHolder;
import dagger.internal.Factory;
import diagnostics.DiagnosticsModule;
import javax.inject.Provider;
import service.CountryService;

/**
 * The selector picker's use-case factory (SelectorSelectionPresenter: kind 21 over the country
 * service of factories.RepositoryFactory kind 8), written Dagger-style: the current-country use
 * case, as ProductDetailsPresenter builds it (GetCurrentCountryUseCaseFactory). The presenter
 * drops the result (the picker gets its currency from the card's EXTRA_COUNTRY).
 */
public final class UseCaseFactory implements Factory {
    public final int kind;
    public final Object module;
    public final Provider provider;
    public final boolean flag;

    public UseCaseFactory(int kind, Object module, Provider provider, boolean flag) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
        this.flag = flag;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 21:
                ((DiagnosticsModule) module).getClass();
                return new CountryServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
