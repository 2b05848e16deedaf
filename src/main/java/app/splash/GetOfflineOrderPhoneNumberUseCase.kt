package app.splash

/** Where the phone number for ordering by phone comes from. */
interface OfflineOrderPhoneRepository {
    fun getOfflineOrderPhoneNumber(): String
}

/** The phone number for ordering by phone, read through [repository]. */
class GetOfflineOrderPhoneNumberUseCase(@JvmField val repository: OfflineOrderPhoneRepository)
