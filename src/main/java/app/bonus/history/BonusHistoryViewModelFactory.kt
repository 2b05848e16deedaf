package app.bonus.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import usecase.BonusHistoryUseCase

/** Makes the bonus history view model over the one held use case (as the notifications factory does). */
class BonusHistoryViewModelFactory(@JvmField val useCase: BonusHistoryUseCase) : ViewModelProvider.Factory {
    /** What the screen's component injects: it hands a factory per screen. */
    interface Factory {
        fun create(): BonusHistoryViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == BonusHistoryViewModel::class.java)
        return BonusHistoryViewModel(useCase) as T
    }
}
