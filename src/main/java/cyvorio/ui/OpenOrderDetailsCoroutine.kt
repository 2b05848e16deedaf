/*
 * Loads an order, maps it and checks whether courier delivery is allowed, then tells the view
 * whether to open it as on its way; any exception is only logged.
 */
package cyvorio.ui

import app.catalog.model.OrderStatus
import app.partner.PartnerType
import com.pelraro.feat.ui.cyvorio.CyvoRioPresenter
import logging.LoggerHolder

/**
 * Coroutine for [CyvoRioPresenter.openOrderDetails].
 */
suspend fun CyvoRioPresenter.openOrderDetailsCoroutine(orderId: String) {
    try {
        val currentOrder = getOrderDetailsUseCase.source.getOrderDetails(orderId)
        val order = scopeHelper.mapFromEntity(currentOrder)
        val isCourierAllowed = isFeatureAllowedUseCase.execute(PartnerType.COURIER)
        
        // The flag is true only if both conditions hold, so a disallowed courier sends every order
        // down the host path.
        viewState.onOpenOrderDetailsClick(
            orderId,
            isCourierAllowed && order.status == OrderStatus.ON_WAY,
        )
    } catch (e: Exception) {
        e.message
        LoggerHolder.logger?.logError("CyvoRioPresenter", e)
    }
}
