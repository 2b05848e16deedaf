package app.state.holders

/**
 * The payment cards screen's delete use case is CartHolder (PaymentCardsViewModelFactory hands a
 * CartHolder to PaymentCardsViewModel as its deletePaymentCardUseCase).
 */
typealias DeletePaymentCardUseCase = CartHolder
