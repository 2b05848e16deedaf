package wiring;

import app.sign.FetchAndSaveAppSignUseCase;
import app.signing.AppSignService;
import country.usecase.CountryServiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the use cases built over one service, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks the use case.
 */
public final class ScopedFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public ScopedFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 7:
                // MainPresenter: fetches the app sign (its input is errors.ValueHolder kind 3)
                return new FetchAndSaveAppSignUseCase((AppSignService) provider.get());
            case 8:
                // OrdersHistoryPresenter: the selected country
                return new CountryServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
