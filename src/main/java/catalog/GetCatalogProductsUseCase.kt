package catalog

import app.order.api.OrderState

/** The products of the cached catalog. */
class GetCatalogProductsUseCase(val catalogCache: OrderState)
