/*
 * Refreshes the order history by delegating directly to the presenter's reloadOrders.
 */
package app.orders.ui

import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter

internal suspend fun OrdersHistoryPresenter.updateOrders() {
    reloadOrders()
}
