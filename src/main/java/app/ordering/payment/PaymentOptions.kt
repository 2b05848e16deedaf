@file:JvmName("PaymentOptionsCalls")

package app.ordering.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ordering.PaymentOptionClickListener

/**
 * The payment options row in the form Kotlin callers use (a Modifier, named arguments, a lambda);
 * it hands on to the composable [PaymentOptionsKt.PaymentOptions].
 */
@Composable
fun PaymentOptions(
    modifier: Modifier,
    paymentOptions: List<PaymentMethodOption>,
    onSelect: (PaymentMethodOption) -> Unit,
) {
    PaymentOptionsKt.PaymentOptions(
        ui.Modifier.of(modifier), paymentOptions, PaymentOptionClickListener(onSelect), J.k_2.wrap(currentComposer), 0
    )
}
