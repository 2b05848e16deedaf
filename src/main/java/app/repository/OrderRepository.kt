package app.repository

import app.requests.DeletePaymentCardRequest
import app.checkout.Checkout
import app.checkout.Notice
import app.checkout.Payment
import app.errors.ApiFailure
import app.model4.IntPair
import delivery.CatalogResult
import order.Order
import order.PaymentCard
import order.Receipt
import order.TimeWindows
import payment.PaymentType

/**
 * The orders and payments of the backend, as suspend functions (implemented by OrderApiImpl).
 * Pages are IntPair(limit, offset).
 */
interface OrderRepository {

    suspend fun getConfirmation(): Notice

    @Throws(ApiFailure::class)
    suspend fun payWithCard(orderId: String, amount: Double, paymentType: PaymentType, details: String?): Payment

    suspend fun checkPaymentStatus(order: Order): Checkout

    suspend fun sendPayment(orderId: String, amount: Double, details: String): Payment

    suspend fun submitFeedback(service: DeletePaymentCardRequest)

    suspend fun fetchOrderStatus(catalogService: CatalogResult): TimeWindows

    suspend fun loadOrder(order: Order): Receipt

    suspend fun findOrder(orderId: String): Receipt

    /** The saved payment cards usable for the order, a page at a time. */
    suspend fun saveCard(number: String, date: IntPair): List<PaymentCard>

    /** The customer's orders, newest first, a page at a time. */
    suspend fun saveOrder(pair: IntPair): List<Receipt>

    /** The payment types the order can be paid with. */
    suspend fun cancelOrder(order: Order): List<PaymentType>
}
