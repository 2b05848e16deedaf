package app.paymentcards

import app.catalog.model.ErrorMessage

/**
 * The data-class copy of the Java state, with the defaults Kotlin callers name.
 */
fun PaymentCardsViewModelState.copy(
    errorMessages: List<ErrorMessage> = this.errorMessages,
    isLoading: Boolean = this.isLoading,
    cards: List<PaymentCard>? = this.cards,
) = PaymentCardsViewModelState(errorMessages, isLoading, cards)
