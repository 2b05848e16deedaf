package app.order

import app.ordering.payment.PaymentMethodOption

/**
 * A payment option card's tap: hands its option to the row's callback. (PaymentOptionItemKt named
 * the R8-merged app.order.BackgroundAction, whose kind 0 is this; its other kinds are library code.)
 */
class PaymentOptionClickAction(
    private val onPaymentOptionClick: (PaymentMethodOption) -> Unit,
    private val paymentMethodOption: PaymentMethodOption,
) : () -> Unit {
    override fun invoke() = onPaymentOptionClick(paymentMethodOption)
}
