package app.wave

/**
 * The add-payment-card prompt's primary action (PaymentCardsScreenKt.AddPaymentCardPrompt hands it
 * to the primary button as its click).
 */
fun interface ClickHandler : () -> Unit
