/*
 * Implements OrderRepository by turning domain objects into request models, calling
 * MobileApiService, and mapping each response's result back to domain types through the
 * EntityMapper classes. Listing payment types, creating an order and validating an order first map
 * the Order to an OrderRequest and pass it through validatePhoneNumberByLength, which may clear
 * the customer phone before sending. AuthApi's authorization state picks the endpoint variant used
 * to create or validate an order. Checking order availability needs a branch from ConfigSource
 * first.
 */
package app.remote.impl

import app.auth.AuthApi
import app.checkout.Checkout
import app.checkout.Notice
import app.checkout.Payment
import service.CountryService
import delivery.AddressDeliveryOption
import delivery.CatalogResult
import delivery.RestaurantDeliveryOption
import app.errors.ApiFailure
import app.errors.EmptyResultException
import app.model4.IntPair as Paging
import order.PaymentCard
import payment.PaymentType
import app.remote.ConfigSource
import app.repository.OrderRepository
import app.network.headers.MobileApiService
import app.requests.DeletePaymentCardRequest as ServiceFactory
import com.pelraro.remote.model.common.PaymentTypeApiType
import com.pelraro.remote.model.request.CreateOrderTransactionRequest
import com.pelraro.remote.model.request.CreateSavedCardOrderTransactionRequest
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.response.CityAvailabilityResponse
import com.pelraro.remote.model.response.OrderResponse
import com.pelraro.remote.model.response.OrderingValidationResponse
import com.pelraro.remote.model.response.PaymentCardResponse
import com.pelraro.remote.model.response.TimeIntervalsResponse
import order.Order
import order.Receipt
import order.TimeWindows
import java.security.InvalidParameterException
import java.util.regex.Pattern

class OrderApiImpl(

    private val cityService: ConfigSource,

    private val featApi: MobileApiService,

    private val authApi: AuthApi,

    private val countryService: CountryService

) : OrderRepository {

    override suspend fun sendPayment(
        orderId: String,
        sum: Double,
        token: String
    ): Payment {

        val request = CreateOrderTransactionRequest(orderId, sum.toFloat(), token)

        // The result becomes a Payment with no URL, and the response's bank invoice id fills its
        // last field.
        return featApi.createSberPayTransaction(request).result
            .let { result -> Payment(result.id, PaymentType.SBERPAY, null, result.sbolBankInvoiceId) }
    }

    override suspend fun getConfirmation(
    ): Notice {

        // With no branch available, EmptyResultException is thrown before any network call.
        val city = cityService.getBranch() ?: throw EmptyResultException()

        return featApi.checkOrderCity(city.id).result.let(CityAvailabilityResponse.EntityMapper()::mapToEntity)
    }

    override suspend fun saveCard(
        orderId: String,
        paging: Paging
    ): List<PaymentCard> {

        // Limit comes from paging.first and offset from paging.second, so Paging(20, 40) asks for
        // 20 cards starting at offset 40. The query and sort name are empty, the sort is
        // descending, and orderId is sent as placeId.
        return featApi.getPaymentCards(query = "", limit = paging.first, offset = paging.second, sortName = "", sortDirection = "DESC", placeId = orderId)
            .result
            .let { result ->
                result.items.map(PaymentCardResponse.EntityMapper()::mapToEntity)
            }
    }

    override suspend fun fetchOrderStatus(catalogResult: CatalogResult): TimeWindows {

        // Address options look up intervals by delivery zone id and restaurant options by
        // restaurant id. Any other CatalogResult type throws. The mapper parses response times
        // with a millisecond pattern.
        return when (catalogResult) {
            is AddressDeliveryOption -> featApi.getDeliveryZoneTimeIntervals(catalogResult.deliveryZone.id)
            is RestaurantDeliveryOption -> featApi.getTimeIntervals(catalogResult.restaurant.id)
            else -> throw NoWhenBranchMatchedException()
        }.result.let { result ->
            TimeIntervalsResponse.EntityMapper("yyyy-MM-dd'T'HH:mm:ss.SSS").mapToEntity(result)
        }
    }

    override suspend fun cancelOrder(
        order: Order
    ): List<PaymentType> {

        val request = OrderRequest.EntityMapper().mapFromEntity(order)
        // This mutates the request, so it must run after mapping and before the request is sent.
        validatePhoneNumberByLength(request)

        return featApi.getAvailablePaymentTypes(request)
            .result
            .map(PaymentTypeApiType.EntityMapper()::mapToEntity)
    }

    override suspend fun loadOrder(
        order: Order
    ): Receipt {

        val request = OrderRequest.EntityMapper().mapFromEntity(order)
        validatePhoneNumberByLength(request)

        // Authorized users go through createOrder and others through createOrderV3. Both are
        // invoked with the same request.
        return (if (authApi.isAuthorized()) featApi::createOrder
        else featApi::createOrderV3)
            .invoke(request).result
            .let(OrderResponse.EntityMapper()::mapToEntity)
    }

    override suspend fun payWithCard(orderId: String, sum: Double, type: PaymentType, additionalId: String?): Payment {

        // This request carries no token, unlike the one in sendPayment.
        val request = CreateOrderTransactionRequest(orderId, sum.toFloat())

        // Only CARD returns a URL for the payment. SAVED sends its own request, and the other
        // types listed share the plain request. Any remaining PaymentType throws
        // InvalidParameterException.
        val result = when (type) {
            PaymentType.CARD -> {
                featApi.createCardTransaction(request).result
                    .let { result -> Payment(result.id, type, result.url, null) }
            }
            PaymentType.CASH -> {
                val id = featApi.createCashTransaction(request).result.id
                Payment(id, type, null, null)
            }
            PaymentType.TERMINAL -> {
                val id = featApi.createTerminalTransaction(request).result.id
                Payment(id, type, null, null)
            }
            PaymentType.BONUS -> {
                val id = featApi.createBonusTransaction(request).result.id
                Payment(id, type, null, null)
            }
            PaymentType.SAVED -> {
                val savedCardRequest = CreateSavedCardOrderTransactionRequest(
                    orderId,
                    sum.toFloat(),
                    additionalId ?: ""
                )
                val id = try {
                    featApi.createSavedCardTransaction(savedCardRequest).result.id
                } catch (exception: Exception) {
                    throw ApiFailure()
                }
                Payment(id, type, null, null)
            }
            else -> throw InvalidParameterException()
        }

        return result
    }

    override suspend fun submitFeedback(
        view: ServiceFactory
    ) {
        // The card to delete is identified only by its first six and last four digits.
        featApi.deletePaymentCard(cardFirstSix = view.firstSix, cardLastFour = view.lastFour)
    }

    override suspend fun saveOrder(
        paging: Paging
    ): List<Receipt> {

        // The two paging values are passed in order, with a descending sort.
        return featApi.getOrders(paging.first, paging.second, "DESC").result.let { result ->
            result.items.map(OrderResponse.EntityMapper()::mapToEntity)
        }
    }

    override suspend fun findOrder(orderId: String): Receipt {

        return featApi.getOrder(orderId)
            .result
            .let(OrderResponse.EntityMapper()::mapToEntity)
    }

    override suspend fun checkPaymentStatus(
        order: Order
    ): Checkout {

        val request = OrderRequest.EntityMapper().mapFromEntity(order)
        validatePhoneNumberByLength(request)

        return when {
            // Authorized users are validated through validateOrderV4 and others through
            // validateOrder.
            authApi.isAuthorized() -> featApi::validateOrderV4
            else -> featApi::validateOrder
        }(request).result.run(OrderingValidationResponse.EntityMapper()::mapToEntity)
    }

    // Clears the customer's phone when its digit count does not match the current country's phone length.
    private suspend fun validatePhoneNumberByLength(
        request: OrderRequest
    ) {

        val countries = countryService.getCountryCodes()

        val current = countryService.getSelectedCountryCodeIso()

        // If the selected ISO code is not in the list, first throws NoSuchElementException, and
        // the order call fails.
        val country = countries.first { current == it.iso }

        val phone = request.receiptInformation.customer.phone

        // A null phone stays null. For example, "+7 (912) 345-67-89" filters to the 11 digits
        // 79123456789, so it is kept only when phoneLength is 11.
        if (phone == null || phone.filterToPhone().length != country.phoneLength) {
            request.receiptInformation.customer.phone = null
        }
    }
}

private fun String.filterToPhone(): String {
    // Every character that is not an ASCII digit is removed, so spaces, brackets, dashes and a
    // leading plus do not count toward the length.
    return replace(Pattern.compile("[^0-9]").toRegex(), "")
}
