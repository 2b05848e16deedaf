package com.pelraro.feat.ui.banners

import app.auth.AuthApi
import app.customerplace.CustomerPlaceService
import app.data2.OfferRepository
import app.network.headers.MobileApiService
import app.network.headers.SessionState
import app.order.api.OrderState
import app.preferences.PreferencesService
import app.profile.model.TargetHolder
import app.provider.SerializableProvider
import app.remote.ConfigSource
import app.remote.impl.AuthApiImpl
import app.remote.impl.BannerApiImpl
import app.remote.impl.GiftRepurchaseApiImpl
import app.remote.impl.OrderApiImpl
import app.remote.impl.PersonalOffersApiImpl
import app.repository.OrderCallbacks
import app.repository.OrderListSource
import app.repository.OrderRepository
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.service2.TrackingOrderService
import app.session.ClientState
import app.state.holders.HomeHolder
import app.state.holders.InvoiceHolder
import app.state.holders.JournalHolder
import app.state.holders.RegionHolder
import auth.ApiHolder
import catalog.image.ImageHolder
import catalog.source.ImageSource
import city.SelectedCityHolder
import com.pelraro.cache.database.room.FeatDatabase
import dagger.internal.Factory
import featureinfo.IsFeatureAllowedUseCase
import features.FeaturesInfoService
import holders.AllOrdersHolder
import javax.inject.Provider
import service.CountryService

/*
 * The banners screen's Dagger factories, in the form BannersFragment.onAttach builds its graph with
 * them (module, providers, kind): the module is only null-checked and the kind picks what is
 * built; other kinds throw AssertionError. (app.di.providers has R8-merged factories under the same
 * simple names whose constructors and kinds are other screens'.)
 */

private fun unknownKind(kind: Int): Nothing = throw AssertionError(kind)

/** 0: the banner API; 1: the personal offers use case; 2: the order status subscribe use case. */
class AuthSharedPrefsFactory(private val module: Any, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> BannerApiImpl(provider.get() as MobileApiService)
        1 -> TargetHolder(provider.get() as OfferRepository)
        2 -> InvoiceHolder(provider.get() as OrderCallbacks)
        else -> unknownKind(kind)
    }
}

/** 0: the banner list of the selected catalog (banner API, catalog state); 1: the feature check. */
class DatabaseProviderFactory(private val module: Any, private val first: Provider<*>, private val second: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> ClientState(first.get() as SerializableProvider, second.get() as OrderState)
        1 -> IsFeatureAllowedUseCase(first.get() as FeaturesInfoService, second.get() as CustomerPlaceService)
        else -> unknownKind(kind)
    }
}

/** 0: the sign-in API over the stored session; 1: the order details use case; 2: the personal offers API. */
class ApiOrderFactory(private val module: Any, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> (provider.get() as SessionState).let { AuthApiImpl(it.payload, it) }
        1 -> HomeHolder(provider.get() as OrderRepository)
        2 -> PersonalOffersApiImpl(provider.get() as MobileApiService)
        else -> unknownKind(kind)
    }
}

/** 0: the country service (preferences, database, API). */
class TrackingOrderProviderFactory(private val module: Any, private val preferences: Provider<*>, private val database: Provider<*>, private val api: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> CountryServiceImpl(api.get() as MobileApiService, (database.get() as FeatDatabase).countryDao(), preferences.get() as PreferencesService)
        else -> unknownKind(kind)
    }
}

/** 0: the city service (API, database, preferences). */
class CityServiceProviderFactory(private val module: Any, private val api: Provider<*>, private val database: Provider<*>, private val preferences: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> CityServiceImpl(api.get() as MobileApiService, (database.get() as FeatDatabase).cityDao(), preferences.get() as PreferencesService)
        else -> unknownKind(kind)
    }
}

/** 0: the order repository (country service, API, sign-in API, city service). */
class FeatureProviderFactory(private val module: Any, private val countries: Provider<*>, private val api: Provider<*>, private val auth: Provider<*>, private val cities: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> OrderApiImpl(cities.get() as ConfigSource, api.get() as MobileApiService, auth.get() as AuthApi, countries.get() as CountryService)
        else -> unknownKind(kind)
    }
}

/** 0: the tracked orders (sign-in API, order repository, database). */
class PersonalOffersFactory(private val module: Any, private val auth: Provider<*>, private val orders: Provider<*>, private val database: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> TrackingOrderService(auth.get() as AuthApi, orders.get() as OrderRepository, (database.get() as FeatDatabase).trackedOrderDao())
        else -> unknownKind(kind)
    }
}

/** 0: the tracked orders use case; 1: the order status unsubscribe use case. */
class DatabaseServicesFactory(private val module: Any, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> RegionHolder(provider.get() as OrderListSource)
        1 -> JournalHolder(provider.get() as OrderCallbacks)
        else -> unknownKind(kind)
    }
}

/** 0: the signed-in check; 1: the selected city. */
class BannerCatalogFeaturesProviderFactory(private val module: Any, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> ApiHolder(provider.get() as AuthApi)
        1 -> SelectedCityHolder(provider.get() as PreferencesService)
        else -> unknownKind(kind)
    }
}

/** 2: the gift repurchase programmes (API, sign-in API). */
class CombinedProviderFactory(private val module: Any, private val api: Provider<*>, private val auth: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        2 -> object : ImageSource, app.gift.GiftRepurchaseApi by GiftRepurchaseApiImpl(api.get() as MobileApiService, auth.get() as AuthApi) {}
        else -> unknownKind(kind)
    }
}

/** 3: the gift repurchases by city use case. */
class MapperProviderFactory(private val module: Any, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        3 -> ImageHolder(provider.get() as ImageSource)
        else -> unknownKind(kind)
    }
}

/** 9: the order history use case. */
class FlaggedProviderFactory(private val kind: Int, private val module: Any, private val provider: Provider<*>, private val flag: Boolean) : Factory<Any> {
    override fun get(): Any = when (kind) {
        9 -> AllOrdersHolder(provider.get() as OrderRepository)
        else -> unknownKind(kind)
    }
}
