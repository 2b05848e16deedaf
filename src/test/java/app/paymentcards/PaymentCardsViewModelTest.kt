/*
 * Tests PaymentCardsViewModel against a repository built as a java.lang.reflect.Proxy, which
 * answers only the calls a test expects. The first test feeds duplicate card numbers and expects
 * one entry per number. The second counts the paging requests, then makes the repository throw to
 * reach the error state. Every load is followed by idling the main looper so the view model's work
 * has finished before stateFlow is read.
 */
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
    /**
     * Every OrderRepository method except saveCard throws UnsupportedOperationException naming
     * itself, so the test fails loudly if the view model reaches another call; saveCard returns
     * the given list whatever its arguments.
     */
    private fun repository(cards: List<order.PaymentCard>) =
        Proxy.newProxyInstance(OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)) { _, method, _ ->
            if (method.name == "saveCard") cards else throw UnsupportedOperationException(method.name)
        } as OrderRepository

    @Test
    fun loadsOneEntryPerCardNumber() {
        // a and b share 1234 and only the first, a, is expected to stay; c brings 9876.
        val repo = repository(listOf(
            order.PaymentCard("a", "1234", "411111", CardType.VISA, "acq", CardStatus.ACTIVE),
            order.PaymentCard("b", "1234", "411111", CardType.VISA, "acq", CardStatus.ACTIVE),
            order.PaymentCard("c", "9876", "220000", CardType.MIR, "acq", CardStatus.ACTIVE),
        ))
        val viewModel = PaymentCardsViewModel(GetAllPaymentCardsUseCase(repo), CartHolder(repo))
        viewModel.loadNextPaymentCards()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.stateFlow.value
        // Passing the state's toString as the message prints the wrong state if the check fails.
        assertTrue(state.toString(), state is PaymentCardsUiState.PaymentCardsLoaded)
        val cards = (state as PaymentCardsUiState.PaymentCardsLoaded).cards
        assertEquals(listOf("**** 1234", "**** 9876"), cards.map { it.label })
        assertEquals(listOf("a", "c"), cards.map { it.cardId })
    }

    @Test
    fun pagingEndsAtTheFirstShortPageAndAFailedLoadEndsOnTheError() {
        val asked = mutableListOf<Int>()
        var fail = false
        // This proxy answers every method the same way: it takes the skip count from the IntPair
        // in the second argument and records each one.
        val repo = Proxy.newProxyInstance(OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)) { _, _, args ->
            val skip = (args[1] as app.model4.IntPair).second
            asked += skip
            if (fail) throw IllegalStateException("offline")
            // The first page (skip 0) is full at 20 cards and every later page has 5, with ids and
            // numbers built from skip plus index so none repeat; skip 20 gives c20..c24 with
            // numbers 1020..1024.
            List(if (skip == 0) 20 else 5) { order.PaymentCard("c${skip + it}", "${1000 + skip + it}", "411111", CardType.VISA, "acq", CardStatus.ACTIVE) }
        } as OrderRepository
        val viewModel = PaymentCardsViewModel(GetAllPaymentCardsUseCase(repo), CartHolder(repo))
        // Skip 0 returns 20 and skip 20 returns a short page of 5, so the third call must not
        // reach the repository; asked stays [0, 20] and 25 cards are shown.
        repeat(3) {
            viewModel.loadNextPaymentCards()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(0, 20), asked)
        assertEquals(25, (viewModel.stateFlow.value as PaymentCardsUiState.PaymentCardsLoaded).cards.size)

        fail = true
        app.common.CommonUtils.application = org.robolectric.RuntimeEnvironment.getApplication() // the error's text is a resource
        // A new view model, so its failing first load is not mixed with the pages loaded above.
        val failing = PaymentCardsViewModel(GetAllPaymentCardsUseCase(repo), CartHolder(repo))
        failing.loadNextPaymentCards()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failing.stateFlow.value.toString(), failing.stateFlow.value is PaymentCardsUiState.PaymentCardsLoadingError)
    }
}
