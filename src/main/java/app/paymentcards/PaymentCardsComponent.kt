package app.paymentcards

import app.remote.impl.AuthApiImpl
import app.remote.impl.OrderApiImpl
import app.repository.OrderRepository
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.state.holders.CartHolder
import app.state.holders.GetAllPaymentCardsUseCase
import app.paymentcards.di.ContextProvider
import injection.AppComponentImpl
import javax.inject.Provider

/**
 * The payment cards screen's subcomponent (PaymentCardsFragment injects itself with it): the view
 * model factory over the two card use cases, both on the order API built from the application
 * component's providers.
 */
class PaymentCardsComponent(private val component: app.di2.AppComponent) {
    fun inject(fragment: PaymentCardsFragment) {
        val orderApi = Provider<OrderRepository> {
            val api = component.userRepositoryProvider.get()
            val database = component.featDatabaseProvider.get()
            val preferences = component.preferencesProvider.get()
            OrderApiImpl(
                CityServiceImpl(api, database.cityDao(), preferences),
                api,
                AuthApiImpl(api, component.sessionStateProvider.get()),
                CountryServiceImpl(api, database.countryDao(), preferences),
            )
        }
        // The first commit's assisted factory (PaymentCardsViewModelFactoryProvider) over the two use
        // cases' providers.
        fragment.factory = PaymentCardsViewModelFactoryProvider(
            ContextProvider(
                Provider { GetAllPaymentCardsUseCase(orderApi.get()) },
                Provider { CartHolder(orderApi.get()) },
            ),
        )
    }
}

/** The subcomponent under the name PaymentCardsFragment reads from the application component. */
fun di.AppComponent.paymentCardsComponent(): PaymentCardsComponent =
    PaymentCardsComponent((this as AppComponentImpl).appComponent)
