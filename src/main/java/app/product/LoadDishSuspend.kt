/*
 * Loads a product for the details screen and shows it, unless the stop list hides it. Otherwise it
 * builds the initial selection from the default base: quantity 1, with that base's price as both
 * prices. Progress is shown for the whole run and cleared in finally. Other failures are logged
 * and shown as a connection error.
 */
package app.product

import app.di.ErrorMapper
import logging.LoggerHolder
import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter
import menu.Dish
import menu.DishProduct
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProductDetailsPresenter.loadDishSuspend() {
    try {
        viewState.onShowProductLoadingProgress(true)
        // The catalog copy wins; a null from loadDish makes !! throw, which ends in the error
        // branch below.
        val product = findCatalogProduct() ?: loadDish()!!
        val stopList = catalogUseCase.execute()
        if (product.isHiddenBy(stopList)) {
            viewState.setDishInStopList(ingredientMapper.mapFromEntity(product))
            return
        }
        product.applyStopList(stopList)
        val defaultBase = product.findDefaultBase()
        selection = DishProduct(
            defaultBase.price,
            defaultBase.price,
            1,
            product,
            Dish.DishFactory.create(defaultBase)
        )
        bases = mapDishBases(product)
        selection?.let { viewState.onShowProductDetails(ingredientMapper.mapFromEntity(it.source)) }
        selectBase(selection!!.dish.dishBase.id)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        ex.message
        LoggerHolder.logger?.logError("ProductDetailsPresenter", ex)
        val failure = ErrorMapper.mapToFailure(ex)
        viewState.onConnectionError(failure.title, failure.message)
    } finally {
        viewState.onShowProductLoadingProgress(false)
    }
}
