@file:JvmName("PaymentOptionsCalls")

package app.ordering.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ordering.PaymentOptionClickListener

/**
 * The checkout sheet calls the payment options row with Kotlin's named arguments; this hands them
 * on to the compiled row (PaymentOptionsKt.PaymentOptions: one PaymentOptionItemKt card per
 * option, a tap hands the option to [onSelect]).
 */
@Composable
fun PaymentOptions(
    modifier: Modifier,
    paymentOptions: List<PaymentMethodOption>,
    onSelect: (PaymentMethodOption) -> Unit,
) {
    PaymentOptionsKt.PaymentOptions(W.f_2.of(modifier) as W.f_2, paymentOptions, PaymentOptionClickListener(onSelect),
        J.k_2.wrap(currentComposer), 0)
}
