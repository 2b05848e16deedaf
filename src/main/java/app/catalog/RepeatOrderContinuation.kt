/*
 * Repeats a past order by mapping it to an entity, loading merged items for it and replacing the
 * cart contents with those items before notifying the view.
 */
package app.catalog

import app.catalog.model.ErrorMessage
import app.catalog.model.Order
import com.pelraro.feat.ui.catalog.CatalogPresenter
import errors.ErrorParser
import logging.LoggerHolder

fun CatalogPresenter.repeatOrder(order: Order) {
    launch {
        try {
            val receiptEntity = orderMapper.mapToEntity(order)
            val cartOrders = prepareOrderToRepeatUseCase.loadMergedItems(receiptEntity)

            // This runs only after loading succeeds, so a failed load leaves the current cart as
            // it was.
            clearCartUseCase.execute()
            addSelectedProductListToCartUseCase.cartRepository.addProducts(cartOrders)

            viewState.repeatOrder()

        } catch (e: Exception) {
            e.message
            LoggerHolder.logger?.logError("CatalogPresenter", e)
            val error = ErrorParser.parse(e)
            viewState.showError(ErrorMessage(error.first, error.second))
        }
    }
}
