package app.catalog

import com.pelraro.feat.ui.catalog.CatalogPresenter
import logging.LoggerHolder

/**
 * Проверяет доступность оформления заказа и при наличии причины недоступности показывает уведомление на экране с ней.
 */
internal fun CatalogPresenter.checkOrderingAvailability() {
    launch {
        try {
            val notice = checkOrderingAvailabilityUseCase.source.getConfirmation()
            val content = notice.content
            if (content != null) {
                viewState.showOrderNotAvailable(content.title, content.body, content.buttonText)
                // The flag is set only after the notice reaches the view, so a null content or a
                // failed request leaves it unset.
                sessionState.flag.enabled = true
            }
        } catch (e: Exception) {
            e.message
            LoggerHolder.logger?.logError("CatalogPresenter", e)
        }
    }
}
