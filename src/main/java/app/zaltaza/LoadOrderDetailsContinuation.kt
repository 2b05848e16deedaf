package app.zaltaza

import app.catalog.model.ErrorMessage
import app.errors.toMessage
import app.logging.Logger
import com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter

/**
 * Загружает заказ по [orderId] и передаёт его во viewState.
 */
internal suspend fun ZaltaZaPresenter.loadOrderDetails(orderId: String) {
    try {
        val orderDTO = getOrderDetailsUseCase.api.getOrder(orderId)
        // Kept on the presenter because fillOrderData rebuilds the cart from it.
        trackedOrder = orderInfoMapper.mapFromEntity(orderDTO)
        viewState.onOrderLoaded(checkNotNull(trackedOrder) { "trackedOrder must not be null" })
    } catch (e: Exception) {
        Logger.delegate?.logError("ZaltaZaPresenter", e)
        val error = e.toMessage()
        viewState.showError(ErrorMessage(error.title, error.text))
    }
}
