/*
 * Wraps each of three values in a ClickAction with a different kind and invokes them in turn
 * against one recording callback. Because all three share the received list, its order matches the
 * invoke order.
 */
package actions

import app.catalog.model.BannerNotice
import app.catalog.model.CardBrand
import app.catalog.model.CustomerNotification
import app.notifications.ui.NotificationMessage
import app.paymentcards.PaymentCard
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** A row's click hands the callback what the row's kind says: a notification's link, a card's id, the item itself. */
class ClickActionTest {
    /**
     * Gathers every value handed to the callback in call order, so one list can check all three
     * clicks.
     */
    private val received = mutableListOf<Any?>()
    private val callback: (Any?) -> Unit = { received.add(it) }

    @Test
    fun eachKindHandsItsValue() {
        val link = BannerNotice(BannerNotice.LinkType.HTTP, "https://example.org")
        val message = NotificationMessage(CustomerNotification("n1", Date(0), "title", "text", null, link))
        val card = PaymentCard("**** 1234", CardBrand.values().first(), "card-7")
        val item = Any()

        ClickAction(callback, 3, message).invoke()
        ClickAction(callback, 6, card).invoke()
        ClickAction(callback, 8, item).invoke()

        // Kind 3 should hand over the notification's link object itself, kind 6 the card's id
        // string, and kind 8 the item unchanged.
        assertEquals(listOf(link, "card-7", item), received)
    }
}
