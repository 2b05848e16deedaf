package app.paymentcards

import android.app.Application
import android.os.Looper
import app.repository.OrderRepository
import app.state.holders.CartHolder
import app.state.holders.GetAllPaymentCardsUseCase
import java.lang.reflect.Proxy
import order.CardStatus
import order.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The saved-cards screen's view model: a page of cards comes in once per card number, titled by its last four digits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class PaymentCardsViewModelTest {
    private fun repository(cards: List<order.PaymentCard>) =
        Proxy.newProxyInstance(OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)) { _, method, _ ->
            if (method.name == "saveCard") cards else throw UnsupportedOperationException(method.name)
        } as OrderRepository

    @Test
    fun loadsOneEntryPerCardNumber() {
        val repo = repository(listOf(
            order.PaymentCard("a", "1234", "411111", CardType.VISA, "acq", CardStatus.ACTIVE),
            order.PaymentCard("b", "1234", "411111", CardType.VISA, "acq", CardStatus.ACTIVE),
            order.PaymentCard("c", "9876", "220000", CardType.MIR, "acq", CardStatus.ACTIVE),
        ))
        val viewModel = PaymentCardsViewModel(GetAllPaymentCardsUseCase(repo), CartHolder(repo))
        viewModel.loadNextPaymentCards()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.stateFlow.value
        assertTrue(state.toString(), state is PaymentCardsUiState.PaymentCardsLoaded)
        val cards = (state as PaymentCardsUiState.PaymentCardsLoaded).cards
        assertEquals(listOf("**** 1234", "**** 9876"), cards.map { it.label })
        assertEquals(listOf("a", "c"), cards.map { it.cardId })
    }
}
