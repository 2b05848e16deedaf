/*
 * Checks, against a StubBackend started for each test, that an order placed through
 * MobileApiService reads back through OrderResponse.EntityMapper and Order.OrderMapper into the
 * app's Order, and that its status follows the backend's advanceOrder steps. It also checks that
 * feedback for that order is accepted or refused depending on the rating. setUp builds the network
 * stack by hand: it sets the stub's base URL under ConsumerUrlProvider.BASE_URL_PROPERTY, chains
 * the version, refresh and main API providers through InstanceFactory wrappers, and signs PHONE in
 * so tokens sit in the shared TokenStore. Each test then places its order with createOrder and
 * reads it back through getOrders or getOrder.
 */
package app.orders

import android.app.Application
import app.catalog.model.Order
import app.catalog.model.OrderFeedback
import app.catalog.model.OrderStatus
import app.common.DeviceTokenHeaderInterceptor
import app.di.providers.FeatApiProvider
import app.di.providers.FeatRefreshApiProvider
import app.di.providers.OnBottomSheetHeightChangeListener
import app.di.providers.SecurityApiProvider
import app.feedback.usecase.SendOrderFeedbackUseCase
import app.network.headers.MobileApiService
import app.network.headers.TokenRefreshApi
import app.network.headers.TokenStore
import app.network.headers.VersionApi
import app.network.headers.VersionCache
import app.orders.ui.OrderItem
import app.remote.impl.OrderFeedbackApiImpl
import app.service2.PreferencesStore
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest
import com.pelraro.remote.model.response.OrderResponse
import config.endpoint.ApiIntegration
import config.endpoint.ConsumerUrlProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.backend.StubBackend
import testing.JobEnd

/**
 * On the stub backend: an order from the history maps into the app's Order (its dish
 * lines as Discounts, the status moving on with advanceOrder), and a review goes through the
 * feedback use cases, whose reasons depend on the rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class OrderHistoryOnStubTest {
    /**
     * Started anew in each setUp and handed to JobEnd.finish in tearDown.
     */
    private lateinit var backend: StubBackend
    /**
     * Receives the tokens issued at sign-in. Every provider gets this same instance through a
     * lambda.
     */
    private lateinit var tokens: TokenStore
    /**
     * The main service built in setUp. The helpers and both tests make all their calls through it.
     */
    private lateinit var api: MobileApiService

    @Before
    fun setUp() {
        // Started before the property below is set, because that property takes this backend's
        // baseUrl.
        backend = StubBackend.start()
        // Set before any provider below is created. tearDown clears it so later tests do not see
        // this backend's URL.
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The store gets an empty lambda and the Robolectric application. TokenStore and every
        // provider share it.
        val prefs = PreferencesStore({ }, app)
        tokens = TokenStore(prefs)
        // The interceptor's lambda always supplies "device-1".
        val editor = DeviceTokenHeaderInterceptor { "device-1" }
        val module = OnBottomSheetHeightChangeListener()
        val integration = Provider<ApiIntegration> { ConsumerUrlProvider() }
        // The providers are chained. The VersionApi feeds a VersionCache, which the refresh
        // provider receives wrapped in InstanceFactory. The resulting TokenRefreshApi is wrapped
        // the same way for the main provider, which also gets the cache and the interceptor.
        val versionCache = VersionCache(SecurityApiProvider(module, integration, { tokens }, { prefs }, { app },
            InstanceFactory.create(editor) as InstanceFactory<*>).get() as VersionApi)
        val refreshApi = FeatRefreshApiProvider(module, integration, { tokens }, { prefs }, { app },
            InstanceFactory.create(versionCache) as InstanceFactory<*>, { editor }).get() as TokenRefreshApi
        api = FeatApiProvider(module, integration, { tokens }, { prefs },
            InstanceFactory.create(refreshApi) as InstanceFactory<*>, { app }, { versionCache }, { editor }).get() as MobileApiService
        // Sign-in runs in three steps. The backend issues a code for PHONE, lastCode reads that
        // code back, and confirming it returns the access and refresh tokens. These are saved in
        // the TokenStore that every provider was given.
        runBlocking {
            api.requestAuthCode(UserCodeGenerateRequest(PHONE))
            val issued = api.confirmAuthCode(UserCodeConfirmRequest(backend.lastCode(PHONE), PHONE)).result
            tokens.saveTokens(issued.accessToken, issued.refreshToken)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    /** Two 8-piece salmon rolls to pick up now at the restaurant that is always open. */
    private fun createOrder(): String = runBlocking {
        // One dish line of quantity 2, picked up (GO_TO_PLACE) at rest-harbor. The order is
        // urgent, with no timeTo, address, promo code or comment.
        val cart = OrderRequest(
            comment = null,
            receiptInformation = OrderRequest.ReceiptInformation(
                constructors = null,
                customer = OrderRequest.Customer(name = "Test", phone = PHONE),
                customerCount = 1,
                dishes = listOf(OrderRequest.Dish(2, "dish-salmon-roll",
                    OrderRequest.Base("base-salmon-8", emptyList(), emptyList(), emptyList()), "line-1")),
                promoCode = null, promotionProduct = null, receivingAddress = null,
                receivingRestaurantId = "rest-harbor", timeTo = null, type = OrderRequest.GO_TO_PLACE,
                urgent = true, cutleries = emptyList(),
            ),
            changeFrom = null,
        )
        // The id comes from the create response mapped to an entity. Tests match the history entry
        // against it and pass it to advanceOrder.
        OrderResponse.EntityMapper().mapToEntity(api.createOrder(cart).result).id
    }

    /**
     * Reads one order by id through the same two mappers, so each status check sees the backend's
     * current state.
     */
    private fun fetch(id: String): Order = runBlocking {
        Order.OrderMapper().mapFromEntity(OrderResponse.EntityMapper().mapToEntity(api.getOrder(id).result))
    }

    @Test
    fun historyOrderMapsWithItsDishLinesAndItsStatusMovesOn() {
        val id = createOrder()
        // Requests limit 10, offset 0, sorted "DESC". The page must hold exactly one item, the
        // order just placed, or single() below fails.
        val page = runBlocking { api.getOrders(10, 0, "DESC").result.items }
        val order = Order.OrderMapper().mapFromEntity(OrderResponse.EntityMapper().mapToEntity(page.single()))
        assertEquals(id, order.orderId)
        assertEquals("dish-salmon-roll", order.discounts.single().id) // the dish line, as a Discount
        // OrderItem keeps the mapped Order unchanged as its orderViewModel.
        assertEquals(order, OrderItem(order).orderViewModel)
        // the round trip gives back the same bundle line
        assertEquals("dish-salmon-roll", Order.OrderMapper().mapToEntity(order).bundles.single().id)

        // A new order starts at PROCESSING. Each advanceOrder moves it one step: PROCESSING, then
        // COOKING, then DONE after two more calls.
        assertEquals(OrderStatus.PROCESSING, order.status)
        backend.advanceOrder(id)
        assertEquals(OrderStatus.COOKING, fetch(id).status)
        backend.advanceOrder(id); backend.advanceOrder(id) // ready, then done (a pickup has no courier leg)
        val done = fetch(id)
        assertEquals(OrderStatus.DONE, done.status)
        // If getFormattedTime returns null, the !! throws and the test fails.
        assertTrue(done.getFormattedTime()!!.isNotEmpty()) // a finished order shows when it was completed
    }

    @Test
    fun reviewReasonsDependOnTheRatingAndAnotherRatingsReasonIsRefused() = runBlocking {
        val id = createOrder()
        // Wraps the api built in setUp, so feedback calls go out with the same stack and tokens.
        val feedbackApi = OrderFeedbackApiImpl(api)
        // Read through the api itself: SuspendingLoader.java declares resolve as returning
        // Serializable, so Kotlin's call through the interface (GetOrderFeedbackReasonsUseCase)
        // finds no method until that declaration returns Object.
        @Suppress("UNCHECKED_CAST")
        val reasons = feedbackApi.resolve() as List<app.data.OptionGroupEntity>
        // Takes the ids of the options in group 1, the group that must contain fr-late, the reason
        // sent with rating 1 below.
        val low = reasons.single { it.groupId == 1 }.options.map { it.id }
        assertTrue("fr-late" in low)

        // Rating 1 with fr-late is accepted. Any exception here fails the test.
        SendOrderFeedbackUseCase(feedbackApi)(OrderFeedback(id, listOf("fr-late"), null, 1, null))

        // The same reason with rating 5 must be refused. runCatching turns the thrown exception
        // into a value so its type and code can be checked.
        val refused = runCatching {
            SendOrderFeedbackUseCase(feedbackApi)(OrderFeedback(id, listOf("fr-late"), null, 5, null))
        }.exceptionOrNull()
        // If no exception was thrown, or one of another type, the cast throws and the test fails.
        // Only an HTTP 400 passes.
        assertEquals(400, (refused as HttpException).code())
    }

    private companion object {
        /**
         * Used both to request the code and to look it up on the backend.
         */
        const val PHONE = "+79001234567"
    }
}
