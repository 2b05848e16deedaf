package di

import app.auth.AuthApi
import app.remote.impl.AuthApiImpl
import app.session2.AuthStorage
import integration.CoroutineLauncher
import javax.inject.Provider
import app.di2.AppComponent as ApplicationComponent

/**
 * The application-wide providers under the names the checkout (OrderingPresenter) reads them by.
 * Its "order repository" is the order draft, its "session" the sign-in service over the stored
 * session, its "payment gateway" the order links handed to the SberPay app; the other names are
 * the component's own.
 */
class OrderingComponent(component: ApplicationComponent) {
    @JvmField val cartRepositoryProvider = component.cartRepositoryProvider
    @JvmField val preferencesProvider = component.preferencesProvider
    @JvmField val featDatabaseProvider = component.featDatabaseProvider
    @JvmField val apiProvider = component.apiProvider
    @JvmField val placesProvider = component.placesProvider
    @JvmField val orderRepositoryProvider: Provider<AuthStorage> = component.orderStorageProvider
    @JvmField val sessionProvider: Provider<AuthApi> =
        Provider { AuthApiImpl(component.userRepositoryProvider.get(), component.sessionStateProvider.get()) }
    @JvmField val paymentGatewayProvider: Provider<CoroutineLauncher> =
        Provider { component.appDataStorage.deeplinkIntegration }
}
