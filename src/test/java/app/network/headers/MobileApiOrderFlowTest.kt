/*
 * Runs the order endpoints of MobileApiService and the long-poll services against a stub backend
 * started for each test. signIn requests a code, reads the issued code from the backend, confirms
 * it and saves the returned tokens, which the clients then send. cart builds a two-portion pickup
 * order for a chosen dish and base. The last two tests drive services that post work to the main
 * looper, so pumpUntil runs that looper while it checks a condition. Each of those tests ends by
 * calling the method that drops its listener.
 */
package app.network.headers

import android.app.Application
import app.remote.impl.CourierApiImpl
import app.remote2.CountryCallback
import app.repository.OrderCallbacks
import app.service2.OrderStatusTracker
import app.service2.OrderStatusUpdateService
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest
import com.pelraro.remote.model.response.OrderResponse
import com.pelraro.remote.model.response.OrderingValidationResponse
import kotlinx.coroutines.runBlocking
import order.Severity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.backend.StubBackend
import testing.JobEnd

/**
 * The order flow through the app's MobileApiService, built by FeatApiProvider against the stub
 * backend: sign in by phone code, validate a cart, create the order, find it in the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class MobileApiOrderFlowTest {
    private lateinit var backend: StubBackend
    private lateinit var tokens: TokenStore
    private lateinit var api: MobileApiService
    /**
     * The long-poll client is handed to the status and courier services in the last two tests.
     */
    private lateinit var longPoll: LongPollApi

    @Before
    fun setUp() {
        backend = StubBackend.start()
        val clients = StubClients(RuntimeEnvironment.getApplication(), backend.baseUrl())
        tokens = clients.tokens
        api = clients.api
        longPoll = clients.longPoll
    }

    @After
    fun tearDown() {
        StubClients.clear()
        JobEnd.finish(backend)
    }

    /**
     * Tokens are saved directly into the store, so signing in here depends only on the raw
     * endpoints and TokenStore.
     */
    private fun signIn() = runBlocking {
        api.requestAuthCode(UserCodeGenerateRequest(PHONE))
        val issued = api.confirmAuthCode(UserCodeConfirmRequest(backend.lastCode(PHONE), PHONE)).result
        tokens.saveTokens(issued.accessToken, issued.refreshToken)
    }

    /** Two 8-piece salmon rolls to pick up now at the restaurant that is always open. */
    private fun cart(dishId: String = "dish-salmon-roll", baseId: String = "base-salmon-8") = OrderRequest(
        comment = null,
        receiptInformation = OrderRequest.ReceiptInformation(
            constructors = null,
            customer = OrderRequest.Customer(name = "Test", phone = PHONE),
            customerCount = 1,
            dishes = listOf(OrderRequest.Dish(2, dishId, OrderRequest.Base(baseId, emptyList(), emptyList(), emptyList()), "line-1")),
            promoCode = null,
            promotionProduct = null,
            receivingAddress = null,
            receivingRestaurantId = "rest-harbor",
            timeTo = null,
            type = OrderRequest.GO_TO_PLACE,
            urgent = true,
            cutleries = emptyList(),
        ),
        changeFrom = null,
    )

    @Test
    fun signedInCustomerValidatesCreatesAndFindsTheOrderInTheHistory() = runBlocking {
        signIn()

        // validateOrderV4 is called here and validateOrder in the next test, so both validation
        // endpoints are exercised.
        val checkout = OrderingValidationResponse.EntityMapper().mapToEntity(api.validateOrderV4(cart()).result)
        val blocking = checkout.discounts.filter { it.pricing == Severity.ERROR } // the problems, severity in `pricing`
        assertTrue("no blocking problems: " + blocking.map { it.label }, blocking.isEmpty())
        // single() also requires the cart to map to exactly one line in extras.
        assertEquals(980.0, checkout.extras.single().price.total, 0.0) // the dish line: 2 x 490 from the catalog

        // The same cart is sent for creation, so the subtotal has to match the validated total.
        val created = OrderResponse.EntityMapper().mapToEntity(api.createOrder(cart()).result)
        assertEquals(980.0, created.totals.subtotal, 0.0)

        // single() fails if the new order is missing from the returned items or listed twice.
        val history = api.getOrders(10, 0, "DESC").result.items.map { OrderResponse.EntityMapper().mapToEntity(it) }
        val found = history.single { it.id == created.id }
        assertEquals(created.number, found.number)
        // The order's only bundle carries the id of the dish that was ordered.
        assertEquals("dish-salmon-roll", found.bundles.single().id)
    }

    @Test
    fun aDishNotInTheCatalogIsReportedAndTheHistoryNeedsASignIn() = runBlocking {
        // There is no sign-in in this test: validation is expected to answer without tokens, while
        // the history call below is expected to fail with 401.
        val checkout = OrderingValidationResponse.EntityMapper()
            .mapToEntity(api.validateOrder(cart(dishId = "dish-none", baseId = "base-none")).result)
        assertTrue(checkout.discounts.any { it.pricing == Severity.ERROR })

        // runCatching turns the thrown exception into a value. The cast fails the test if some
        // other kind of error came back.
        val failure = runCatching { api.getOrders(10, 0, "DESC") }.exceptionOrNull()
        assertEquals(401, (failure as HttpException).code())
    }

    @Test
    fun liveStatusReachesTheListenerWhenTheOrderMovesOn() {
        signIn()
        val order = runBlocking { OrderResponse.EntityMapper().mapToEntity(api.createOrder(cart()).result) }
        val heard = mutableListOf<order.Receipt>()
        val listener = OrderCallbacks.OrderCallback { heard += it }
        // The service owns the polling on the long-poll client. The test only subscribes and
        // unsubscribes.
        val service = OrderStatusUpdateService(longPoll)

        service.onOrderUpdated(order, listener) // starts the long poll
        // The condition is never true, so the looper runs for the full 500 ms and the poll can
        // start before the order is advanced.
        pumpUntil(500) { false }
        // The order is moved on in the backend, and the running poll is then expected to report
        // it.
        backend.advanceOrder(order.id)
        pumpUntil(10_000) { heard.isNotEmpty() }
        service.onOrderSelected(order, listener) // the last listener leaves: polling stops

        assertEquals(order.id, heard.single().id)
        // The heard receipt must differ from the created one in its fees. single() also demands
        // exactly one update.
        assertTrue(heard.single().fees != order.fees)
    }

    @Test
    fun courierTrackingOfAPickupOrderReportsTheServersReason() {
        signIn()
        val order = runBlocking { OrderResponse.EntityMapper().mapToEntity(api.createOrder(cart()).result) }
        val errors = mutableListOf<Exception>()
        val callback = object : CountryCallback {
            override fun onSuccess(result: order.model.OrderInfo) = Unit
            override fun onError(exception: Exception) { errors += exception }
        }
        // The tracker wraps the courier API built on the same long-poll client.
        val tracker = OrderStatusTracker(CourierApiImpl(longPoll))

        tracker.requestCountryByIso(order.id, callback) // subscribes: the retry loop starts
        // Waits up to 10 seconds for the error the server returns for a pickup order.
        pumpUntil(10_000) { errors.isNotEmpty() }
        tracker.requestCountryByPhone(order.id, callback) // unsubscribes: the loop ends

        // ErrorMapper reads the error body of the HttpException. If there is no body or no errors,
        // the ?. chain yields null and the equality fails.
        val reason = app.di.ErrorMapper.parseErrorResponse(errors.first() as HttpException)?.errors?.first()?.reason
        assertEquals("DELIVERY_TYPE_NOT_COURIER", reason)
    }

    /** Runs the main looper (the services' dispatcher) until done() or the time is up. */
    private fun pumpUntil(millis: Long, done: () -> Boolean) {
        // The deadline is wall-clock time, so a condition that never holds ends the loop after
        // millis milliseconds instead of hanging.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // The pause gives the HTTP threads time to deliver between looper passes, so the loop
            // does not spin.
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * The same number signs in, goes on the order's customer, and is used to read the issued
         * code.
         */
        const val PHONE = "+79001234567"
    }
}
