/*
 * Shows the order-not-available notice when the use case's confirmation has content; any exception
 * is logged under the presenter tag and swallowed.
 */
package cart

import com.pelraro.feat.ui.cart.CartPresenter
import logging.LoggerHolder

suspend fun CartPresenter.checkOrderingAvailability() {
    try {
        val notOrderingNotice = checkOrderingAvailabilityUseCase.source.getConfirmation()

        notOrderingNotice.content?.let {
            viewState.orderNotAvailable(it.title, it.body, it.buttonText)
        }
    } catch (err: Exception) {
        err.message
        LoggerHolder.logger?.logError("CartPresenter", err)
    }
}
