package catalog.usecase

import app.order.api.OrderApi
import app.order.api.OrderState
import app.menu.filter.PositionedProduct
import app.errors.EmptyResultException

/**
 * Returns the cached items from [OrderState] when they are ready. Otherwise they are requested
 * via [OrderApi] for the current title, stored in [OrderState] and returned.
 *
 * Throws [EmptyResultException] when no title is set.
 */
class GetCatalogCategoriesUseCase(
    private val available: OrderState,
    private val orderApi: OrderApi,
) {

    suspend fun execute(): List<PositionedProduct> {
        val selectedCategory = available.getTitle()
            ?: throw EmptyResultException()

        // The title check runs first, so an unset title throws even when items are ready. When not
        // ready, the response is stored via setDiscounts.
        return if (available.isReady()) {
            available.getItems() as List<PositionedProduct>
        } else {
            val orderSearchResult = orderApi.requestConfirmation(selectedCategory) as List<PositionedProduct>
            available.setDiscounts(orderSearchResult)
            orderSearchResult
        }
    }

}
