package injection

import app.order.api.OrderState
import app.profile.api.ProfileApi
import dish.GetDishUseCase
import javax.inject.Provider
import modules.ProductDetailsModule

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class GetDishUseCaseFactory(val module: ProductDetailsModule, val repository: Provider<ProfileApi>, val cache: Provider<OrderState>, val id: Int) : Provider<GetDishUseCase> {
    override fun get() = GetDishUseCase(repository.get(), cache.get())
}
