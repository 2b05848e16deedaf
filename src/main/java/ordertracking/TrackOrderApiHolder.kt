package ordertracking

import app.repository.OrderRepository

/** Holds the order repository the account tab reads an order's details from (DI wrapper). */
class TrackOrderApiHolder(@JvmField val source: OrderRepository)
