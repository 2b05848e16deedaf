package app.splash

import app.customerplace.CustomerPlaceService
import app.order.api.OrderState
import service.CountryService

/** The country the customer chose; the splash reads it through [repository]. */
class GetSelectedCountryUseCase(@JvmField val repository: CountryService)

/** Whether a customer place (address or restaurant) is saved; read through [repository]. */
class CheckCustomerPlaceAvailabilityUseCase(@JvmField val repository: CustomerPlaceService)

/** The catalog state whose title is the current catalog id; the splash sets it through [repository]. */
class SetCatalogIdAsCurrentUseCase(@JvmField val repository: OrderState)

/** Where the phone number for ordering by phone comes from. */
interface OfflineOrderPhoneRepository {
    fun getOfflineOrderPhoneNumber(): String
}

/** The phone number for ordering by phone, read through [repository]. */
class GetOfflineOrderPhoneNumberUseCase(@JvmField val repository: OfflineOrderPhoneRepository)
