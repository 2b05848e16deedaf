package suppliers

import app.profile.api.ProfileApi
import javax.inject.Provider
import modules.ProductDetailsModule
import product.GetProductUseCase

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class GetProductInfoUseCaseFactory(val module: ProductDetailsModule, val id: Int, val repository: Provider<ProfileApi>) : Provider<GetProductUseCase> {
    override fun get() = GetProductUseCase(repository.get())
}
