package catalog.usecase

import app.order.api.OrderApi
import app.order.api.OrderState
import app.model4.IntPair
import app.remote.ConfigSource
import app.errors.EmptyResultException

/**
 * Fetches catalog products for the current title.
 *
 * This use case depends on the presence of both a title in the [OrderState]
 * and a config in the [ConfigSource]. If either is missing, an [EmptyResultException]
 * is thrown.
 *
 * The resulting products are stored back into the [OrderState] instance.
 */

class LoadCatalogProductsUseCase(
    private val available: OrderState,
    private val orderApi: OrderApi,
    private val config: ConfigSource,
) {

    suspend fun execute(request: IntPair) {
        val categoryId = available.getTitle() ?: throw EmptyResultException()
        // Both checks run before any request, so a missing title or config throws without calling
        // the API.
        val endpoint = config.getBranch() ?: throw EmptyResultException()

        val catalogItems = orderApi.search(
            categoryId,
            endpoint.id,
            request
        )

        // Stored only after the search succeeds. If it throws, nothing is stored.
        available.setItems(catalogItems)
    }

}
