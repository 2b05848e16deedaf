/*
 * Rebuilds the cart from the presenter's tracked order: merged items are loaded first, then the
 * cart is cleared and refilled, and the view is told. Any exception is logged and shown as an
 * error.
 */
package app.zaltaza

import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import logging.LoggerHolder as Logger
import com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter

/**
 * Заменяет содержимое корзины товарами из отслеживаемого заказа.
 */
internal suspend fun ZaltaZaPresenter.fillOrderData() {
    try {
        // Throws if loadOrderDetails has not yet stored an order; the catch turns that into an
        // error message.
        val order = orderInfoMapper.mapToEntity(checkNotNull(trackedOrder) { "trackedOrder must not be null" })
        val selectedDish = prepareOrderToRepeatUseCase.loadMergedItems(order)
        // Clearing only after the merged items load means a load failure leaves the old cart
        // intact.
        clearCartUseCase.execute()
        cartRepository.addProducts(selectedDish)
        viewState.onOrderFilled()
    } catch (e: Exception) {
        Logger.logger?.logError("ZaltaZaPresenter", e)
        val error = ErrorMapper.mapToFailure(e)
        viewState.showError(ErrorMessage(error.title, error.message))
    }
}
