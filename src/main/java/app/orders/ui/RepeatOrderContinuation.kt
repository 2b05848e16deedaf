package app.orders.ui

import app.catalog.model.ErrorMessage
import app.catalog.model.Order
import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter
import errors.ErrorParser
import logging.LoggerHolder

internal suspend fun OrdersHistoryPresenter.repeatOrder(orderViewModel: Order) {
    try {
        orderMapper
            .mapToEntity(orderViewModel)
            .let { prepareOrderToRepeatUseCase.loadMergedItems(it) }
            .let {
                // The cart is cleared before the merged items are added. If adding fails, the cart
                // stays empty, orderRepeat is not called, and the error is shown.
                clearCartUseCase.execute()
                addSelectedProductListToCartUseCase(it) }
        viewState.onOrderRepeat()
    } catch (e: Exception) {
        e.message
        LoggerHolder.logger?.logError("OrdersHistoryPresenter", e)
        val error = ErrorParser.parse(e)
        viewState.showError(ErrorMessage(error.first, error.second))
    }
}
