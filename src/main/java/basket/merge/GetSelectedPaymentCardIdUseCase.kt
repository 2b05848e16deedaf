package basket.merge

import app.preferences.PreferencesService

/** The saved card the customer picked last time, or null. */
class GetSelectedPaymentCardIdUseCase(@JvmField val repository: PreferencesService) {
    operator fun invoke(): String? = repository.selectedCardId
}
