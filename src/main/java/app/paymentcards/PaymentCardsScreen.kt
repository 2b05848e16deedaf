@file:JvmName("PaymentCardsScreenBridge")
package app.paymentcards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * The payment cards screen in the form PaymentCardsFragment calls it (named arguments, bound
 * references): hands on to the compiled PaymentCardsScreenKt.PaymentCardsScreen, whose reference
 * classes (OpenCardSheetAction, PaymentScreenAction, CardActionHandler) are what the compiler made
 * of these three references.
 */
@Composable
fun PaymentCardsScreen(
    paymentCardsState: PaymentCardsUiState,
    onDeleteCardClicked: KFunction1<String, Unit>,
    onBackButtonClicked: KFunction0<Unit>,
    onLoadMoreRequested: KFunction0<Unit>,
) {
    val openSheet = OpenCardSheetAction(
        1, (onDeleteCardClicked as CallableReference).boundReceiver, PaymentCardsFragment::class.java,
        "openCardDeleteConfirmation", "openCardDeleteConfirmation(Ljava/lang/String;)V", 0,
    )
    val back = PaymentScreenAction(
        0, (onBackButtonClicked as CallableReference).boundReceiver, PaymentCardsFragment::class.java,
        "onBackPressed", "onBackPressed()V", 0,
    )
    val loadMore = CardActionHandler(
        0, (onLoadMoreRequested as CallableReference).boundReceiver, PaymentCardsViewModel::class.java,
        "loadNextPaymentCards", "loadNextPaymentCards()V", 0,
    )
    PaymentCardsScreenKt.PaymentCardsScreen(paymentCardsState, openSheet, back, loadMore, J.k_2.wrap(currentComposer), 0)
}
