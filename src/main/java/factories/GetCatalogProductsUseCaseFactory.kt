package factories

import app.order.api.OrderState
import catalog.GetCatalogProductsUseCase
import javax.inject.Provider
import modules.ProductDetailsModule

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class GetCatalogProductsUseCaseFactory(val id: Int, val module: ProductDetailsModule, val cache: Provider<OrderState>, val flag: Boolean) : Provider<GetCatalogProductsUseCase> {
    override fun get() = GetCatalogProductsUseCase(cache.get())
}
