package bindings

import app.network.headers.MobileApiService
import app.profile.api.ProfileApi
import app.remote.impl.NomenclatureApiImpl
import javax.inject.Provider
import modules.ProductDetailsModule

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class DishRepositoryFactory(val module: ProductDetailsModule, val id: Int, val api: Provider<MobileApiService>) : Provider<ProfileApi> {
    override fun get(): ProfileApi = NomenclatureApiImpl(api.get())
}
