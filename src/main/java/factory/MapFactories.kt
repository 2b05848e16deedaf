/*
 * Each class here is a factory that holds a module, one or more providers and a kind. Its get()
 * touches the module, then lets the kind pick one object to build from the providers' results. The
 * providers are read anew on every call, so each call builds a fresh object, except
 * SourceFactory's kind 1. Each result is cast to the type its kind needs, so a provider of another
 * type fails with ClassCastException, and a kind with no branch throws AssertionError carrying
 * that kind.
 */
package factory

import addressdomain.GetAddressUseCase
import android.content.Context
import app.data3.RemoteDataSource
import app.di.providers.FragmentViewBinding
import app.network.headers.MobileApiService
import app.preferences.PreferencesService
import app.remote.ConfigSource
import app.remote.impl.AddressApiImpl
import app.remote.impl.DeliveryZoneApiImpl
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import citydomain.SaveCityAsCurrentUseCase
import citydomain.SaveCityUseCase
import citydomain.SaveCountryUseCase
import citydomain.SettingsUseCase
import countrydomain.CountryRepository
import countrydomain.GetCountryByIdUseCase
import countrydomain.SaveCountryAsCurrentUseCase
import dagger.internal.Factory
import com.pelraro.cache.database.room.FeatDatabase
import delivery.CityAddressRepository
import delivery.DeliveryRepository
import deliveryzone.GetDeliveryZoneUseCase
import deliveryzone.api.DeliveryZoneApi
import feature.yandexmap.YandexLocationManager
import geodata.LocationRepository
import javax.inject.Provider
import module.MapModule
import payment.PaymentService
import service.CountryService

/*
 * The map presenter's Dagger factories (com.pelraro.feat.ui.map.MapPresenter builds them in its init), in the
 * pattern of the committed ones: the module is only null-checked, and the kind picks what is built from the
 * provider(s). Kinds are the ones the presenter passes; any other kind throws AssertionError.
 */

class ContextFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    /**
     * Kind 0 reads the provider as a ConfigSource and kind 1 reads it as a Context, so one
     * instance serves one kind only: a kind-1 factory whose provider gives a ConfigSource fails
     * with ClassCastException.
     */
    override fun get(): Any {
        // Only the module's class is read, and the value is dropped; nothing is built from the
        // module.
        module.javaClass
        return when (kind) {
            0 -> SettingsUseCase(provider.get() as ConfigSource)
            // The user's location: MapKit's location manager (one fix, 7 s timeout)
            1 -> YandexLocationManager(provider.get() as Context, FragmentViewBinding())
            else -> throw AssertionError(kind)
        }
    }
}

/**
 * Only kind 3 is built here; kind 0, for example, reaches the else branch and throws
 * AssertionError(0).
 */
class CitySourceFactory(
    private val module: MapModule,
    private val api: Provider<*>,
    private val database: Provider<*>,
    private val preferences: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            // All three providers are read on each call, and the DAO is taken from the database at
            // that moment rather than kept.
            3 -> CityServiceImpl(api.get() as MobileApiService, (database.get() as FeatDatabase).cityDao(), preferences.get() as PreferencesService)
            else -> throw AssertionError(kind)
        }
    }
}

class CountrySourceFactory(
    private val module: MapModule,
    private val api: Provider<*>,
    private val database: Provider<*>,
    private val preferences: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            // Same shape as the city factory but over the database's country DAO; again only kind
            // 3 is accepted.
            3 -> CountryServiceImpl(api.get() as MobileApiService, (database.get() as FeatDatabase).countryDao(), preferences.get() as PreferencesService)
            else -> throw AssertionError(kind)
        }
    }
}

class SourceFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        // Kind 1 casts the provider's result and returns that same object, so unlike every other
        // branch it builds nothing new.
        return when (kind) {
            0 -> GetCountryByIdUseCase(provider.get() as CountryService)
            // The payment source is the backend API itself
            1 -> provider.get() as MobileApiService
            else -> throw AssertionError(kind)
        }
    }
}

class ServiceFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            // Both kinds take the one provider: kind 0 needs the backend API and kind 1 the
            // preferences.
            0 -> PaymentService(provider.get() as MobileApiService)
            1 -> DeliveryRepository(provider.get() as PreferencesService)
            else -> throw AssertionError(kind)
        }
    }
}

class UseCaseFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        // Kind 0 needs a MobileApiService, kind 1 a ConfigSource and kind 2 a PreferencesService
        // from the same provider, so the provider must match the chosen kind.
        return when (kind) {
            // The address source: the backend's geocoder
            0 -> AddressApiImpl(provider.get() as MobileApiService)
            1 -> SaveCityUseCase(provider.get() as ConfigSource)
            2 -> CityAddressRepository(provider.get() as PreferencesService)
            else -> throw AssertionError(kind)
        }
    }
}

class ZoneSourceFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            // The delivery zone source: the backend's zone lookup
            0 -> DeliveryZoneApiImpl(provider.get() as MobileApiService)
            // Kinds 1 and 2 both read a ConfigSource, so the same provider can serve either.
            1 -> SaveCountryUseCase(provider.get() as ConfigSource)
            2 -> SaveCityAsCurrentUseCase(provider.get() as ConfigSource)
            else -> throw AssertionError(kind)
        }
    }
}

class CountryFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            0 -> GetAddressUseCase(provider.get() as RemoteDataSource)
            // Kind 0 reads a RemoteDataSource, while kinds 1 and 2 both read a CountryService.
            1 -> CountryRepository(provider.get() as CountryService)
            2 -> SaveCountryAsCurrentUseCase(provider.get() as CountryService)
            else -> throw AssertionError(kind)
        }
    }
}

class ZoneFactory(private val module: MapModule, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            0 -> GetDeliveryZoneUseCase(provider.get() as DeliveryZoneApi)
            // No cast here: any non-null provider result is accepted, and a null throws
            // NullPointerException before the repository is built.
            1 -> LocationRepository(provider.get()!!)
            else -> throw AssertionError(kind)
        }
    }
}
