package cart

import app.address.AddressEntity
import app.state.LoadLevel
import app.state.PortState
import app.state.ServiceState
import locale.LocaleInfo
import payment.PaymentType

/**
 * A restaurant as a place to pick an order up from: its menu (catalogId), the minimum lead time,
 * whether it is open (status, visibility) and how busy it is, where it is, its rating, photos,
 * accepted payment types, opening hours and the ways it hands orders over.
 */
class CartSummaryModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val cityId: String,
    @JvmField val catalogId: String,
    @JvmField val minOrder: Int,
    @JvmField val status: PortState,
    @JvmField val visibility: ServiceState?,
    @JvmField val workload: LoadLevel,
    @JvmField val address: AddressEntity,
    @JvmField val rating: RatingEntity,
    @JvmField val images: List<String>,
    @JvmField val paymentTypes: List<PaymentType>,
    @JvmField val schedule: LocaleInfo,
    @JvmField val legalId: String,
    @JvmField val deliveryTypes: List<FulfillmentTypeEntity>,
)
