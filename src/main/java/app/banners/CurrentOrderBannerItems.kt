package app.banners

import app.catalog.model.Order
import app.catalog.model.OrderStatus

/**
 * The current order's banner from the view model's names for its parts: the order number title,
 * the status and its label, pickup or delivery, and the receiving time's title and value.
 */
fun CurrentOrderBannerItem(
    id: String,
    title: String,
    checkButtonTitle: String,
    isReadyToGet: Boolean,
    currentStatus: OrderStatus,
    statusText: String,
    timeText: String,
    delivery: Order.OrderDelivery,
): CurrentOrderBannerItem =
    CurrentOrderBannerItem(id, title, statusText, currentStatus, isReadyToGet, checkButtonTitle, timeText, delivery)
