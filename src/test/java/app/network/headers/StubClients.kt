package app.network.headers

import android.app.Application
import app.common.DeviceTokenHeaderInterceptor
import app.di.providers.ApiServiceFactory
import app.di.providers.FeatApiProvider
import app.di.providers.FeatRefreshApiProvider
import app.di.providers.OnBottomSheetHeightChangeListener
import app.di.providers.SecurityApiProvider
import app.service2.PreferencesStore
import config.endpoint.ApiIntegration
import config.endpoint.ConsumerUrlProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider

/**
 * The app's API clients as its providers build them (header interceptor, refresh authenticator,
 * version cache), pointed through the base-URL setting at a running stub backend's [baseUrl].
 */
class StubClients(app: Application, baseUrl: String) {
    val prefs = PreferencesStore({ }, app)
    val tokens = TokenStore(prefs)
    val api: MobileApiService
    val longPoll: LongPollApi

    init {
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, baseUrl)
        val editor = DeviceTokenHeaderInterceptor { "device-1" }
        val module = OnBottomSheetHeightChangeListener()
        val integration = Provider<ApiIntegration> { ConsumerUrlProvider() }
        val versionCache = VersionCache(SecurityApiProvider(module, integration, { tokens }, { prefs }, { app },
            InstanceFactory.create(editor) as InstanceFactory<*>).get() as VersionApi)
        val refreshApi = FeatRefreshApiProvider(module, integration, { tokens }, { prefs }, { app },
            InstanceFactory.create(versionCache) as InstanceFactory<*>, { editor }).get() as TokenRefreshApi
        api = FeatApiProvider(module, integration, { tokens }, { prefs },
            InstanceFactory.create(refreshApi) as InstanceFactory<*>, { app }, { versionCache }, { editor }).get() as MobileApiService
        longPoll = ApiServiceFactory(module, integration, { tokens }, { prefs }, { app }, { versionCache }, { editor }).get() as LongPollApi
    }

    companion object {
        /** A MobileApiService on the stub without the app's interceptors, for the services' own tests. */
        fun plainApi(baseUrl: String): MobileApiService = retrofit2.Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(
                com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()))
            .build().create(MobileApiService::class.java)

        /** Clears the base-URL setting the clients were built with. */
        fun clear() = System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
    }
}
