/*
 * Runs CreateOrderUseCase and PayOrderUseCase against an in-memory OrderRepository that logs each
 * server request as one string, so the assertions compare the exact requests and their order.
 * Creation is checked two ways: a complete order passes through to the repository, and invalid
 * orders raise one ApiError that lists every problem while sending nothing. Payment is checked for
 * how bonuses and the remaining amount are split into separate requests, and for the two cases it
 * refuses. The order and receipt builders fix every field except the ones a test varies.
 */
package app.state.holders

import app.checkout.Checkout
import app.checkout.Notice
import app.checkout.Payment
import app.model2.CountryInfo
import app.errors.EmptyResultException
import app.model2.Region
import app.model4.IntPair
import app.order3.OrderIdParam
import app.order3.OrderLabelFormatter
import app.repository.OrderRepository
import app.requests.DeletePaymentCardRequest
import delivery.CatalogResult
import delivery.DeliveryType
import errors.ApiError
import errors.OrderAlert
import errors.OrderNotice
import errors.OrderWarning
import kotlinx.coroutines.runBlocking
import order.Order
import order.PaymentCard
import order.Receipt
import order.TimeWindows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import payment.PaymentType
import service.CountryService

/** Checkout: the order is checked field by field before it is created, then paid bonuses first. */
class OrderingUseCasesTest {

    /** Records what the use cases send to the server; answers with fixed objects. */
    private class RecordingOrders(private val receipt: Receipt? = null) : OrderRepository {
        /**
         * Holds the requests in the order they were made. Each entry is formatted like "pay r-42
         * CARD 700.0 binding-1", and the tests compare these strings exactly.
         */
        val calls = mutableListOf<String>()
        override suspend fun loadOrder(order: Order): Receipt {
            calls += "create ${order.id}"
            // Hands back the receipt given to the constructor. With the default null, the !!
            // throws, so a test that expects nothing to be sent cannot silently create an order.
            return receipt!!
        }
        override suspend fun payWithCard(orderId: String, amount: Double, paymentType: PaymentType, details: String?): Payment {
            calls += "pay $orderId $paymentType $amount $details"
            // The amount is logged as a Double, so 700 appears as "700.0" in the expected strings.
            return Payment(orderId, paymentType, details, "$amount")
        }
        override suspend fun sendPayment(orderId: String, amount: Double, details: String): Payment {
            calls += "link $orderId $amount $details"
            // Logs as "link" rather than "pay". The details logged here are what the links
            // formatter produced for the order.
            return Payment(orderId, PaymentType.SBERPAY, details, "$amount")
        }
        /**
         * Every member the use cases are not expected to call throws, so an unexpected request
         * fails the test instead of returning a default.
         */
        override suspend fun getConfirmation(): Notice = throw UnsupportedOperationException()
        override suspend fun checkPaymentStatus(order: Order): Checkout = throw UnsupportedOperationException()
        override suspend fun submitFeedback(service: DeletePaymentCardRequest) = throw UnsupportedOperationException()
        override suspend fun fetchOrderStatus(catalogService: CatalogResult): TimeWindows = throw UnsupportedOperationException()
        override suspend fun findOrder(orderId: String): Receipt = throw UnsupportedOperationException()
        override suspend fun saveCard(number: String, date: IntPair): List<PaymentCard> = throw UnsupportedOperationException()
        override suspend fun saveOrder(pair: IntPair): List<Receipt> = throw UnsupportedOperationException()
        override suspend fun cancelOrder(order: Order): List<PaymentType> = throw UnsupportedOperationException()
    }

    /** The selected country is Russia, whose phone numbers have 11 digits. */
    private object Russia : CountryService {
        /**
         * The last argument, 11, is the digit count a phone number must have. The mask "+7 (000)
         * 000-00-00" also holds 11 digits, counting the 7.
         */
        override suspend fun getCountryCodes() = listOf(CountryInfo("country", "Russia", "+7", "RU", "+7 (000) 000-00-00", 11))
        override suspend fun getSelectedCountryCodeIso() = "RU"
        override suspend fun getCountriesFromDb(): List<Region> = emptyList()
        override suspend fun getSelectedCountry(): Region? = null
        override suspend fun getCountryById(countryId: String): Region? = null
        override suspend fun loadCountries() = Unit
        override fun saveSelectedCountry(region: Region) = Unit
        override suspend fun deleteSelectedCountryCodeIso() = Unit
        override fun setSelectedCountryCode(countryCode: String) = Unit
        override suspend fun getDefaultCountry(): Region? = null
    }

    /**
     * A named, deliverable place that every order below shares, so the place never decides whether
     * an order passes.
     */
    private val place = object : CatalogResult("place-1", "catalog-1", true) {
        override fun getName() = "Lenina 1"
        override fun getType(): DeliveryType? = null
        override fun isDeliverable() = true
    }

    /**
     * Only the name, phone, payment type and bonus count vary. Every other constructor argument is
     * the same for all orders, so a different outcome comes from these four.
     */
    private fun order(name: String, phone: String?, type: PaymentType?, bonuses: Int = 0) =
        Order(name, phone, null, place, null, type, 1, ArrayList(), ArrayList(), null, false, 0, bonuses, null, null, ArrayList())

    /**
     * The receipt's first field, "r-42", is the id that payments are logged under. The total fills
     * both the first and last slots of ReceiptTotals.
     */
    private fun receipt(total: Double) =
        Receipt("r-42", "42", null, null, ArrayList(), ArrayList(), ArrayList(), Receipt.ReceiptTotals(total, 0.0, 0.0, total), null, null,
            Receipt.ReceiptInformation(null, null, null, 1, null, null, null, false), null)

    private val links = object : OrderLabelFormatter {
        override fun describe(orderIdParam: OrderIdParam) = "app://order/${orderIdParam.orderId}"
    }

    @Test
    fun aCompleteOrderIsCreatedOnTheServer() = runBlocking {
        val created = receipt(1000.0)
        val orders = RecordingOrders(created)
        val result = CreateOrderUseCase(orders, Russia).execute(order("Anna", "+7 (900) 123-45-67", PaymentType.CARD))
        // assertSame requires the use case to return the repository's own Receipt object, not a
        // copy. The log then shows exactly one create request, under the id "Anna".
        assertSame(created, result)
        assertEquals(listOf("create Anna"), orders.calls)
    }

    @Test
    fun everyInvalidFieldIsReportedAtOnceAndNothingIsSent() = runBlocking {
        val orders = RecordingOrders()
        try {
            // 10 digits where Russia wants 11, no name, no payment type
            CreateOrderUseCase(orders, Russia).execute(order("", "+7 900 123 45 6", null))
            fail("an incomplete order was created")
        } catch (error: ApiError) {
            // ApiError is iterated as a list of problems, and their classes must come in this
            // exact order. The second case below shows that OrderNotice is the phone problem.
            // Changing the order in which fields are checked breaks this assertion.
            assertEquals(listOf(OrderWarning::class, OrderNotice::class, OrderAlert::class), error.map { it::class })
        }
        try {
            // "8 900 123-45-678" holds 12 digits, one too many. The name and payment type are
            // valid, so the phone is the only problem reported.
            CreateOrderUseCase(orders, Russia).execute(order("Anna", "8 900 123-45-678", PaymentType.CASH))
            fail("a 12-digit phone was accepted")
        } catch (error: ApiError) {
            assertEquals(listOf(OrderNotice::class), error.map { it::class })
        }
        // Neither refused order reached loadOrder.
        assertTrue(orders.calls.isEmpty())
    }

    @Test
    fun bonusesArePaidFirstAndTheRestByThePaymentType() = runBlocking {
        val orders = RecordingOrders()
        val pay = PayOrderUseCase(orders, links)

        // 300 of a 1000 total is paid in bonuses first, with null details. The remaining 700 then
        // goes by card with the binding.
        pay.execute(order("Anna", "+79001234567", PaymentType.CARD, bonuses = 300), receipt(1000.0), "binding-1")
        // With no bonuses, this type is paid through sendPayment for the full 1000, with the order
        // link as details.
        pay.execute(order("Anna", "+79001234567", PaymentType.SBERPAY), receipt(1000.0), "binding-1")
        pay.execute(order("Anna", "+79001234567", PaymentType.CARD), receipt(1000.0), "binding-1")
        // Bonuses equal to the total cover it entirely, so a null payment type is accepted and
        // only the BONUS request is made. Compare with the first refusal below.
        pay.execute(order("Anna", "+79001234567", null, bonuses = 1000), receipt(1000.0), "binding-1")

        assertEquals(
            listOf(
                "pay r-42 BONUS 300.0 null", "pay r-42 CARD 700.0 binding-1",
                "link r-42 1000.0 app://order/r-42",
                "pay r-42 CARD 1000.0 binding-1",
                "pay r-42 BONUS 1000.0 null",
            ),
            orders.calls
        )
    }

    @Test
    fun aPaymentWithoutTypeOrWithTooManyBonusesIsRefused() = runBlocking {
        val pay = PayOrderUseCase(RecordingOrders(), links)
        try {
            // The 700 left after 300 bonuses has no payment type to go through, so the payment is
            // refused. fail() throws an AssertionError, which these catch blocks do not swallow.
            pay.execute(order("Anna", "+79001234567", null, bonuses = 300), receipt(1000.0), "binding-1")
            fail("paid without a payment type")
        } catch (expected: PaymentTypeRequiredException) {
        }
        try {
            // 1200 bonuses are more than the 1000 total, so the payment is refused with
            // EmptyResultException.
            pay.execute(order("Anna", "+79001234567", PaymentType.CARD, bonuses = 1200), receipt(1000.0), "binding-1")
            fail("paid more bonuses than the total")
        } catch (expected: EmptyResultException) {
        }
    }
}
