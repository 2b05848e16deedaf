package app.ui.deliveryaddressselection

import kotlinx.coroutines.CoroutineScope
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionPresenter

// Loads the current country, maps it for the view and shows it
fun loadCurrentCountryCoroutine(presenter: DeliveryAddressSelectionPresenter): suspend CoroutineScope.() -> Unit = {
    val entity = presenter.getCurrentCountryUseCase.repository.getCurrentCountry()
    presenter.currentCountry = if (entity != null) presenter.countryMapper.mapFromEntity(entity) else null
    presenter.viewState.showCurrentCountry(presenter.currentCountry)
}
