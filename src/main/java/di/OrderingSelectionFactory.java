package di;

import app.preferences.PreferencesService;
import app.service2.DeeplinkUrlBuilder;
import app.session2.AuthStorage;
import app.state.holders.WalletHolder;
import basket.merge.GetSelectedPaymentCardIdUseCase;
import dagger.internal.Factory;
import integration.CoroutineLauncher;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built, and the provider gives its one input.
 */
public final class OrderingSelectionFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingSelectionFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // The order links handed to the SberPay app
                return new DeeplinkUrlBuilder((CoroutineLauncher) provider.get());
            case 1:
                // The saved card picked last time
                return new GetSelectedPaymentCardIdUseCase((PreferencesService) provider.get());
            case 2:
                // The order draft (the payment type)
                return new WalletHolder((AuthStorage) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
