package app.di.providers;

import app.data.SuspendingLoader;
import app.feedback.usecase.SendOrderFeedbackUseCase;
import country.usecase.CountryServiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the order review's use cases, in the pattern of the committed
 * providers: the module is only null-checked and the kind picks the use case.
 */
public final class Stores implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public Stores(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // the selected country (its currency)
                return new CountryServiceHolder((CountryService) provider.get());
            case 1:
                // sends the review over the feedback api
                return new SendOrderFeedbackUseCase((SuspendingLoader) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
