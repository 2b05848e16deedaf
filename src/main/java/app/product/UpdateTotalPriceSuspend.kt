/*
 * Sends the view the selection's total, the dish total price times quantity (250 × 2 = 500), with
 * the mapped country; without a selection nothing is sent.
 */
package app.product

import app.catalog.model.Price
import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter

suspend fun ProductDetailsPresenter.updateTotalPriceSuspend() {
    val entity = getCurrentCountryUseCase.service.getSelectedCountry()
        ?.let(dishMapper::mapFromEntity)

    selection?.let {
        Price(it.dish.totalPrice() * it.quantity)
            .let { price ->
                viewState.onUpdateTotalPrice(price, entity)
            }
    }

}
