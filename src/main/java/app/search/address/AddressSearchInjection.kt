package app.search.address

import addressdata.AddressRepository
import app.remote.impl.AddressApiImpl
import com.pelraro.feat.ui.searchaddress.AddressSearchPresenter
import di.AppComponent
import injection.AppComponentImpl

/** Injects the address search's presenter: the address search over the backend API. */
fun AppComponent.inject(presenter: AddressSearchPresenter) {
    val component = (this as AppComponentImpl).appComponent
    presenter.getAddressesByQueryAndCityUseCase = AddressRepository(AddressApiImpl(component.apiProvider.get()))
}
