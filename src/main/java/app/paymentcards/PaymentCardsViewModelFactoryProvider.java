/*
 * Supplies PaymentCardsViewModelFactory instances built from the two providers of the injected
 * ContextProvider.
 */
package app.paymentcards;

import app.state.holders.GetAllPaymentCardsUseCase;
import app.state.holders.CartHolder;
import app.paymentcards.di.ContextProvider;

public final class PaymentCardsViewModelFactoryProvider implements PaymentCardsViewModelFactory.Factory {
    public final ContextProvider contextProvider;

    public PaymentCardsViewModelFactoryProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final PaymentCardsViewModelFactory create() {
        // Both providers are queried on each create call and their results are cast, so wrong
        // types fail with ClassCastException.
        return new PaymentCardsViewModelFactory((GetAllPaymentCardsUseCase) this.contextProvider.firstProvider.get(), (CartHolder) this.contextProvider.secondProvider.get());
    }
}
