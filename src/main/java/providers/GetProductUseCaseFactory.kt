package providers

import app.profile.api.ProfileApi
import javax.inject.Provider
import modules.ProductDetailsModule
import product.GetProductUseCase

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class GetProductUseCaseFactory(val module: ProductDetailsModule, val repository: Provider<ProfileApi>, val id: Int) : Provider<GetProductUseCase> {
    override fun get() = GetProductUseCase(repository.get())
}
