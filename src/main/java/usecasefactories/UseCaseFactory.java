package usecasefactories;

import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class UseCaseFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public UseCaseFactory(int kind, Object module, Provider provider, boolean unused) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 13:
                // EvriVexPresenter: saves the chosen country as the current one
                return new country.usecase.PaymentServiceHolder((CountryService) provider.get());
            case 14:
                // DeliveryAddressSelectionPresenter: the current country
                return new country.usecase.CountryServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
