/*
 * Fetches the order status by id, maps it into the presenter's trackedOrder and passes it to the
 * view. fillOrderData depends on that field being set here. Failures are logged and shown as an
 * error.
 */
package app.zaltaza

import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import logging.LoggerHolder as Logger
import com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter

/**
 * Загружает заказ по [orderId] и передаёт его во viewState.
 */
internal suspend fun ZaltaZaPresenter.loadOrderDetails(orderId: String) {
    try {
        val orderDTO = orderStatusUseCase.execute(orderId)
        trackedOrder = orderInfoMapper.mapFromEntity(orderDTO)
        // Reads back the field just assigned, so the check only fails if the mapper yields null.
        viewState.onOrderLoaded(checkNotNull(trackedOrder) { "trackedOrder must not be null" })
    } catch (e: Exception) {
        Logger.logger?.logError("ZaltaZaPresenter", e)
        val error = ErrorMapper.mapToFailure(e)
        viewState.showError(ErrorMessage(error.title, error.message))
    }
}
