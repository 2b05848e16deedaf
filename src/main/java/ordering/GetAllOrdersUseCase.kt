package ordering

import app.repository.OrderRepository

/** The customer's orders, page by page, from the order repository (the history page). */
class GetAllOrdersUseCase(@JvmField val repository: OrderRepository)
