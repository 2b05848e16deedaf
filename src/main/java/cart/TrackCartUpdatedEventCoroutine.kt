/*
 * Sends the catalog event as a cart event, logging and swallowing any exception instead of
 * rethrowing.
 */
package cart

import com.pelraro.feat.ui.cart.CartPresenter
import logging.LoggerHolder
import app.catalog.model.Catalog

suspend fun CartPresenter.trackCartUpdatedEvent(event: Catalog) {
    try {
        sendCartEvent(event)
    } catch (err: Exception) {
        err.message
        LoggerHolder.logger?.logError("CartPresenter", err)
    }
}
