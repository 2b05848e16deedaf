package ordering

import app.ordering.payment.PaymentMethodOption

/** A tap on one payment option of the checkout's options row; it hands the option on. */
class PaymentOptionClickListener(
    private val onSelect: (PaymentMethodOption) -> Unit,
) : (PaymentMethodOption) -> Unit {
    override fun invoke(option: PaymentMethodOption) = onSelect(option)
}
