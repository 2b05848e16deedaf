package sources

import app.network.headers.MobileApiService
import app.order.api.OrderApi
import app.remote.impl.CatalogApiImpl
import javax.inject.Provider
import modules.ProductDetailsModule

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class CatalogRemoteSourceFactory(val module: ProductDetailsModule, val id: Int, val api: Provider<MobileApiService>) : Provider<OrderApi> {
    override fun get(): OrderApi = CatalogApiImpl(api.get())
}
