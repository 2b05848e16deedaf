/*
 * Creates PaymentCardsViewModel instances for a ViewModelProvider, passing the two use cases this
 * factory was built with. The nested Factory interface lets a caller obtain such a factory without
 * supplying them.
 */
package app.paymentcards;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.state.holders.GetAllPaymentCardsUseCase;
import app.state.holders.CartHolder;

public final class PaymentCardsViewModelFactory implements ViewModelProvider.Factory {
    public final GetAllPaymentCardsUseCase getAllPaymentCardsUseCase;
    public final CartHolder deletePaymentCardUseCase;

    public interface Factory {
        PaymentCardsViewModelFactory create();
    }

    public PaymentCardsViewModelFactory(GetAllPaymentCardsUseCase getAllPaymentCardsUseCase, CartHolder deletePaymentCardUseCase) {
        this.getAllPaymentCardsUseCase = getAllPaymentCardsUseCase;
        this.deletePaymentCardUseCase = deletePaymentCardUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Any class other than exactly PaymentCardsViewModel, including a subclass or supertype,
        // is rejected with IllegalArgumentException.
        if (!cls.equals(PaymentCardsViewModel.class)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return (T) new PaymentCardsViewModel(this.getAllPaymentCardsUseCase, this.deletePaymentCardUseCase);
    }
}
