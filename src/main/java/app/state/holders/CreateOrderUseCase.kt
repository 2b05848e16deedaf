/*
 * Validates an order against the selected country, then passes it to the repository and returns
 * the receipt. All three checks run before anything is thrown, so one ApiError carries every
 * failure found.
 */
package app.state.holders

import app.model2.CountryInfo
import app.repository.OrderRepository
import order.Order
import order.Receipt
import service.CountryService
import errors.ApiError
import errors.OrderAlert
import errors.OrderNotice
import errors.OrderWarning

class CreateOrderUseCase(
    private val orderRepository: OrderRepository,
    private val customerRepository: CountryService,
) {
    suspend fun execute(order: Order): Receipt {
        val apiError = ApiError()

        val countries = customerRepository.getCountryCodes()
        val countryIso = customerRepository.getSelectedCountryCodeIso()
        // first throws NoSuchElementException when no listed country has the selected ISO code.
        val country: CountryInfo = countries
            .first { countryIso == it.iso }

        if (order.id.isNullOrEmpty()) {
            apiError.errors.add(OrderWarning())
        }
        // Only digits are counted, so "+7 (900) 123" gives 7 digits; a null code also adds the
        // notice.
        if (order.code?.replace("[^0-9]".toRegex(), "")?.length != country.phoneLength) {
            apiError.errors.add(OrderNotice())
        }
        if (order.status == null) {
            apiError.errors.add(OrderAlert())
        }
        if (apiError.errors.isNotEmpty()) {
            throw apiError
        }
        return orderRepository.loadOrder(order)
    }
}
