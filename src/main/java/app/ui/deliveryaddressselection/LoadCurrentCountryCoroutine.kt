package app.ui.deliveryaddressselection

import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionPresenter

import xf.F_2

// Loads the current country, maps it for the view and shows it
fun loadCurrentCountryCoroutine(presenter: DeliveryAddressSelectionPresenter): suspend F_2.() -> Unit = {
    val entity = presenter.getCurrentCountryUseCase.repository.getCurrentCountry()
    presenter.currentCountry = if (entity != null) presenter.countryMapper.mapFromEntity(entity) else null
    presenter.viewState.showCurrentCountry(presenter.currentCountry)
}
