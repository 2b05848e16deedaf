/*
 * Feeds app events to OperationDispatcher and reads back its tagged log lines through
 * Robolectric's ShadowLog. A login becomes an Authorization operation that carries the phone. A
 * cart update becomes SetKorzinaItemList, with lines of one product merged. Other events produce
 * nothing. The last test goes through the shared logEvent helper, with CommonUtils.application set
 * first. It expects both the operation and a log line under a second tag.
 */
package galvenor.operation

import android.app.Application
import app.catalog.model.Catalog
import app.catalog.model.Price
import app.catalog.model.PriceBreakdown
import app.common.CommonUtils
import app.common.logEvent
import events.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** App events become operations of the CRM SDK stand-in, which logs each under "Galvenor". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class OperationDispatcherTest {

    private val dispatcher = OperationDispatcher(RuntimeEnvironment.getApplication())

    /**
     * Only lines beginning with "Operation " count, so other output under the same tag does not
     * affect the checks.
     */
    private fun operations() =
        ShadowLog.getLogsForTag("Galvenor").map { it.msg }.filter { it.startsWith("Operation ") }

    /**
     * Builds one catalog line for product uuid. The position argument also ends up as the line's
     * count in the merged item: u1 lines at 2 and 1 are expected to merge to count 3.0.
     */
    private fun lesson(uuid: String, position: Int, price: Double) = Catalog.Lesson(
        "line-$position", null, "Roll", "rolls", "", null,
        Catalog.Unit("id-$uuid", uuid, "Roll", arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>()),
        PriceBreakdown(Price(0.0), Price(price), Price(price)), position, "item-$position",
    )

    @Test
    fun loginSendsAuthorizationWithThePhone() {
        dispatcher.track(AppEvent.ProfileLoginEvent("+79990001122"))

        val op = operations().single()
        assertTrue(op, op.startsWith("Operation Authorization "))
        assertTrue(op, op.contains("+79990001122"))
    }

    @Test
    fun cartLinesOfOneProductMergeIntoOneItem() {
        val catalog = Catalog(
            arrayListOf(lesson("u1", 2, 150.0), lesson("u2", 1, 90.0)), null, arrayListOf<Any>(),
            arrayListOf(lesson("u1", 1, 100.0)), null, arrayListOf<Any>(),
        )
        dispatcher.track(AppEvent.CartUpdatedEvent(catalog, "cart-7"))

        val op = operations().single()
        assertTrue(op, op.startsWith("Operation SetKorzinaItemList "))
        // u1: counts 1 + 2, price of the first (featured) line; u2 stays alone.
        assertTrue(op, op.contains("{\"count\":3.0,\"product\":{\"ids\":{\"ids\":{\"sushiveslaID\":\"u1\"}}},\"pricePerItem\":100.0"))
        assertTrue(op, op.contains("\"sushiveslaID\":\"u2\""))
        // The cart id passed with the event is expected in the operation as well.
        assertTrue(op, op.contains("cart-7"))
    }

    @Test
    fun otherEventsSendNothing() {
        dispatcher.track(AppEvent.ScreenEvent("menu"))

        // A ScreenEvent maps to no operation, so the filtered log is empty.
        assertEquals(emptyList<String>(), operations())
    }

    @Test
    fun aScreensLogEventReachesBothTrackers() {
        // Set before logEvent is called, since the helper is reached through this static
        // application field.
        CommonUtils.application = RuntimeEnvironment.getApplication()

        logEvent(AppEvent.ProfileLoginEvent("+79990001122"))

        assertTrue(operations().single().startsWith("Operation Authorization "))
        assertEquals(
            listOf("logEvent profile_successful_login"),
            ShadowLog.getLogsForTag("AppsFlyer").map { it.msg }.filter { it.startsWith("logEvent ") },
        )
    }
}
