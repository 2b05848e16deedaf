package cyvorio.ui

import app.repository.OrderRepository
import order.Receipt

/** An order's details under the name the account tab calls (the repository's findOrder). */
suspend fun OrderRepository.getOrderDetails(orderId: String): Receipt = findOrder(orderId)
