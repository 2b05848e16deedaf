package app.ui.deliveryaddressselection

import kotlinx.coroutines.CoroutineScope
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionPresenter

// Loads the current country, maps it for the view and shows it
fun loadCurrentCountryCoroutine(presenter: DeliveryAddressSelectionPresenter): suspend CoroutineScope.() -> Unit = {
    val entity = presenter.addressRepository.service.getSelectedCountry()
    presenter.addressSearch = if (entity != null) presenter.addressBuilder.mapFromEntity(entity) else null
    presenter.viewState.onCountryExtracted(presenter.addressSearch)
}
