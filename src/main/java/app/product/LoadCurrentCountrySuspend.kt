/*
 * Fetches the selected country, maps it with dishMapper when present, and passes the result,
 * possibly null, to the view.
 */
package app.product

import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter

suspend fun ProductDetailsPresenter.loadCurrentCountrySuspend() {
    val country = getCurrentCountryUseCase.service.getSelectedCountry()
    viewState.onCountryExtracted(country?.let(dishMapper::mapFromEntity))
}
