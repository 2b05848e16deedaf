/*
 * Fetches the customer profile and tracks a login event carrying its phone; if the fetch fails, no
 * event is tracked and the exception is logged.
 */
package cyvorio.ui

import analytics.track
import com.pelraro.feat.ui.cyvorio.CyvoRioPresenter
import events.AppEvent
import logging.LoggerHolder

/**
 * Coroutine for [CyvoRioPresenter.trackSuccessfulLoginEvent].
 */
suspend fun CyvoRioPresenter.trackSuccessfulLoginEventCoroutine() {
    try {
        val customerProfile = getCustomerUseCase.customerApi.getCustomer()
        
        AppEvent.ProfileLoginEvent(customerProfile.phone).track()
    } catch (e: Exception) {
        e.message
        LoggerHolder.logger?.logError("CyvoRioPresenter", e)
    }
}
