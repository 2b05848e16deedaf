package app.order

import app.common.RecomposeScopeKt
import app.ordering.payment.PaymentMethodOption

/**
 * Restarts one payment option card with the arguments it was composed with. (PaymentOptionItemKt
 * named the R8-merged app.order.ComposableAdapter, whose switch 0 is this; its other switches
 * restart unrelated composables.)
 */
class PaymentOptionItemRestart(
    private val modifier: W.f_2?,
    private val paymentMethodOption: PaymentMethodOption,
    private val onPaymentOptionClick: (PaymentMethodOption) -> Unit,
    private val changed: Int,
) : (J.k_2, Int) -> Any? {
    override fun invoke(composer: J.k_2, changedArg: Int): Any? {
        PaymentOptionItemKt.PaymentOptionItem(modifier, paymentMethodOption, onPaymentOptionClick, J.k_2.wrap(composer),
            RecomposeScopeKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
