package ordertime

import app.repository.OrderRepository

/** The receiving times a place offers: its callers read the order repository as [repository] (fetchOrderStatus). */
class ReceivingOrderTimeUseCase(@JvmField val repository: OrderRepository)
