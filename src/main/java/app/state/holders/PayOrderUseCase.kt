/*
 * Pays a receipt's total, splitting it between bonuses and a second payment type. execute rejects
 * orders that need a payment type but lack one, sends orders with a positive count through
 * payBonuses, and otherwise pays the whole total with the order's status as the payment type.
 * SBERPAY payments go through sendPayment with a token built from the receipt id, and every other
 * type goes through payWithCard with the binding id.
 */
package app.state.holders

import app.checkout.Payment
import app.order3.OrderIdParam
import app.order3.OrderLabelFormatter
import app.repository.OrderRepository
import order.Order
import order.Receipt
import app.errors.EmptyResultException
import payment.PaymentType

class PayOrderUseCase(
    private val orderRepository: OrderRepository,
    private val sberPayTokenFactory: OrderLabelFormatter,
) {
    suspend fun execute(orderData: Order, receipt: Receipt, bindingId: String): Payment =
        with(orderData) {
            // A count below the total leaves a remainder, so a payment type is needed, and this
            // check is what makes status!! in payBonuses hold when it is reached from execute.
            if (count < receipt.totals.total && status == null)
                throw PaymentTypeRequiredException()

            if (count > 0) {
                // Bonuses may cover at most the total, so a count of 1200 on a total of 1000
                // throws.
                if (count > receipt.totals.total)
                    throw EmptyResultException()
                return@with payBonuses(orderData, receipt, bindingId)
            }

            val actualPaymentType = status!!
            val orderId = receipt.id

            if (actualPaymentType == PaymentType.SBERPAY) {
                val token = sberPayTokenFactory.describe(OrderIdParam(orderId))
                orderRepository.sendPayment(
                    orderId = orderId,
                    amount = receipt.totals.total,
                    details = token
                )
            } else {
                orderRepository.payWithCard(
                    orderId = orderId,
                    amount = receipt.totals.total,
                    details = bindingId,
                    paymentType = actualPaymentType
                )
            }
        }

    // Pays the bonus part first, then the rest of the total with the order's payment type.
    @Throws(PaymentException::class)
    suspend fun payBonuses(orderData: Order, receipt: Receipt, bindingId: String): Payment {
        val bonusPayment = orderRepository
            .payWithCard(
                orderId = receipt.id,
                paymentType = PaymentType.BONUS,
                amount = orderData.count.toDouble(),
                details = null
            )
        // For example, a total of 1000 with a count of 300 pays 300 in bonuses and then a diff of
        // 700; when the count equals the total, only the bonus payment is returned.
        if (orderData.count.toDouble() < receipt.totals.total) {
            val diff = receipt.totals.total - orderData.count.toDouble()

            val actualPaymentType = orderData.status!!
            if (actualPaymentType == PaymentType.SBERPAY) {
                val token = sberPayTokenFactory.describe(OrderIdParam(receipt.id))
                return orderRepository.sendPayment(
                    orderId = receipt.id,
                    amount = diff,
                    details = token
                )
            } else {
                return orderRepository.payWithCard(
                    orderId = receipt.id,
                    amount = diff,
                    details = bindingId,
                    paymentType = actualPaymentType
                )
            }
        }
        return bonusPayment
    }
}
