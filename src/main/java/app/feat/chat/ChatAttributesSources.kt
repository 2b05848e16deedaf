/*
 * Gives the chat's attributes names over calls the services already have (the chosen branch, the
 * signed-in customer, the order history), and builds their use cases by hand. On each inject,
 * ChatAttributesComponent takes the API, database, preferences and session from the application's
 * di2 component, builds fresh services over them, and sets three use cases and the chat settings
 * on the given provider.
 */
package app.feat.chat

import account.Account
import app.model4.IntPair
import app.network.headers.MobileApiService
import app.network.headers.SessionState
import app.preferences.PreferencesService
import app.remote.ConfigSource
import app.remote.impl.AuthApiImpl
import app.remote.impl.CustomerApiImpl
import app.remote.impl.OrderApiImpl
import app.repository.OrderRepository
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import city.GetSelectedCityUseCase
import com.pelraro.cache.database.room.FeatDatabase
import customer.Customer
import customerapi.CustomerApi
import di.AppComponent
import injection.AppComponentImpl
import order.Receipt
import ordering.GetAllOrdersUseCase
import profile.GetCustomerUseCase
import settings.ChatSettings
import shop.config.Branch

/*
 * The names the chat's attributes read, over the services that hold them.
 */

/** The chosen city (the city service's branch). */
suspend fun ConfigSource.execute(): Branch? = getBranch()

/** The signed-in customer. */
suspend fun CustomerApi.execute(): Customer = getCustomer()

/** The orders' query: the order repository's history page. */
val GetAllOrdersUseCase.query: OrderRepository get() = repository

/**
 * Reads one history page by passing [page] to the repository's saveOrder and returning the
 * receipts it gives back.
 */
suspend fun OrderRepository.fetch(page: IntPair): List<Receipt> = saveOrder(page)

/** The customer's name record, read as the chat's login. */
val Customer.account: Account? get() = fullName
/**
 * Joins the non-null names with a space, so first "Ann" with no last name gives "Ann"; with both
 * null the result is "", which is blank and so gives null.
 */
val Account.login: String? get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

/** The chat attributes' injector, over the application's services. */
fun AppComponent.chatAttributesComponent(): ChatAttributesComponent =
    ChatAttributesComponent((this as AppComponentImpl).appComponent)

/**
 * chatAttributesComponent casts to AppComponentImpl, so another AppComponent implementation throws
 * ClassCastException before this class is built.
 */
class ChatAttributesComponent(private val component: app.di2.AppComponent) {
    fun inject(provider: ChatAttributesProvider) {
        // Each provider's result is cast, so a provider of another type throws ClassCastException
        // here.
        val api = component.apiProvider.get() as MobileApiService
        val database = component.databaseProvider.get() as FeatDatabase
        val preferences = component.preferencesProvider.get() as PreferencesService
        // This one city service is shared by the selected-city use case and the order api.
        val cities = CityServiceImpl(api, database.cityDao(), preferences)
        provider.getSelectedCityUseCase = GetSelectedCityUseCase(cities)
        provider.getCustomerUseCase = GetCustomerUseCase(CustomerApiImpl(api))
        // The order api gets its own AuthApiImpl over the session provider's state, and a country
        // service over the same database and preferences.
        provider.getAllOrdersUseCase = GetAllOrdersUseCase(
            OrderApiImpl(
                cities,
                api,
                AuthApiImpl(api, component.sessionProvider.get() as SessionState),
                CountryServiceImpl(api, database.countryDao(), preferences),
            )
        )
        // The settings are built from null on every inject, not read from the component.
        provider.chatSettings = ChatSettings(null)
    }
}
