@file:JvmName("PaymentCardDeleteSheet")

package app.paymentcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.order.ButtonsKt
import app.theme.TextStyles
import com.pelraro.feat.R
import kotlinx.coroutines.launch

/**
 * The delete confirmation sheet for one saved card (app.dispatch.CardDialogLambda kind 2): a title
 * and a delete button; the button deletes the card through the screen.
 */
@Composable
fun PaymentCardDeleteSheet(fragment: PaymentCardsFragment, cardId: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.payment_card_delete_title), style = TextStyles.TitleStyle)
        ButtonsKt.PrimaryButton(
            stringResource(R.string.payment_card_delete_confirm), null, null, true,
            { fragment.deletePaymentCard(cardId) }, currentComposer, 0, 14,
        )
    }
}

/**
 * Deletes the saved card with this id (deletePaymentCardSuspend: the server, then the list), then
 * runs [onDone] whether it succeeded or not (a failure is shown through the state's error). An id
 * no longer in the list does nothing.
 */
fun PaymentCardsViewModel.deletePaymentCard(cardId: String, onDone: () -> Unit) {
    val card = cards.firstOrNull { it.id == cardId } ?: return
    viewModelScope.launch { deletePaymentCardSuspend(card, onDone, onDone) }
}
