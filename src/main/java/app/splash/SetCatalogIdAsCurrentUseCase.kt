package app.splash

import app.order.api.OrderState

/** The catalog state whose title is the current catalog id; the splash sets it through [repository]. */
class SetCatalogIdAsCurrentUseCase(@JvmField val repository: OrderState)
