package app.bonus.history

import app.remote.impl.AuthApiImpl
import app.remote.impl.LoyaltyProgramApiImpl
import injection.AppComponentImpl
import usecase.BonusHistoryUseCase

/**
 * The bonus history screen's subcomponent (BonusTransactionsFragment injects itself with it): the
 * view model factory over the bonus history use case, on the loyalty API built from the
 * application component's providers.
 */
class BonusHistoryComponent(private val component: app.di2.AppComponent) {
    /** The subcomponent's factory, in the form the fragment calls it. */
    class Factory(private val component: app.di2.AppComponent) {
        fun create(): BonusHistoryComponent = BonusHistoryComponent(component)
    }

    fun inject(fragment: BonusTransactionsFragment) {
        fragment.factory = object : BonusHistoryViewModelFactory.Factory {
            override fun create(): BonusHistoryViewModelFactory {
                val api = component.userRepositoryProvider.get()
                val loyaltyApi = LoyaltyProgramApiImpl(api, AuthApiImpl(api, component.sessionStateProvider.get()))
                return BonusHistoryViewModelFactory(BonusHistoryUseCase(loyaltyApi))
            }
        }
    }
}

/** The subcomponent factory under the name BonusTransactionsFragment reads from the application component. */
fun di.AppComponent.bonusHistoryComponent(): BonusHistoryComponent.Factory =
    BonusHistoryComponent.Factory((this as AppComponentImpl).appComponent)
