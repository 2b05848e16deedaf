/*
 * Provides the catalog stop-list use case, built from three providers.
 */
package injection

import app.customerplace.CustomerPlaceService
import app.order.api.OrderApi
import app.order.api.OrderState
import catalog.usecase.GetCatalogStopListUseCase
import javax.inject.Provider
import modules.ProductDetailsModule

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class GetCatalogStopListUseCaseFactory(
    val module: ProductDetailsModule, val cache: Provider<OrderState>, val remote: Provider<OrderApi>,
    val places: Provider<CustomerPlaceService>, val id: Int,
) : Provider<GetCatalogStopListUseCase> {
    /**
     * Each call reads the cache, remote and places providers anew and builds a new use case;
     * module and id are kept but not read here.
     */
    override fun get() = GetCatalogStopListUseCase(cache.get(), remote.get(), places.get())
}
