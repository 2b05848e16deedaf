package dish

import app.order.api.OrderState
import app.profile.api.ProfileApi

/** A dish of the catalog: the dish API and the catalog cache, whose title is the catalog id. */
class GetDishUseCase(val dishRepository: ProfileApi, val orderState: OrderState)
