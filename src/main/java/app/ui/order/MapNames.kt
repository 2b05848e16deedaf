package app.ui.order

import app.catalog.model.Address
import com.pelraro.feat.ui.map.MapPresenter

/*
 * Address fields under the names the map's load steps read. Address.AddressMapper fills the model
 * positionally from AddressEntity: the address text lands in title and the city id in entrance.
 */
internal val Address.addressLine: String? get() = title
internal val Address.cityId: String? get() = entrance

/** The fallback when the user's location gives no city: the default city (useDefaultCity). */
internal class LoadDefaultCityContinuation(private val presenter: MapPresenter) {
    suspend operator fun invoke() = presenter.useDefaultCity()
}
