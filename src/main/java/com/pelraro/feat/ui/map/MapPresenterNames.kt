package com.pelraro.feat.ui.map

import app.catalog.model.Address
import app.catalog.model.Playable
import app.order.api.OrderState
import app.remote.ConfigSource
import delivery.CatalogResult
import restaurant.api.RestaurantApi
import service.CountryService

/* What the map's load steps (app/ui/order) read of the presenter beside what MapPresenter.kt declares. */

/** The address's display line (AddressMapper puts the entity's address text in [Address.title]). */
internal val Address.name: String? get() = title

/** A saved customer place as the screen shows it (a delivery address or a pickup restaurant). */
object PlaceMapper {
    fun toPlayable(from: CatalogResult): Playable = Playable.PlayableMapper.toPlayable(from)
}

/** A city by its id (the city service looks in its cache, then on the backend). */
class GetCityByIdUseCase(@JvmField val payload: ConfigSource)

/** The default city: the first enabled city of the cached list. */
class GetDefaultCityUseCase(@JvmField val payload: ConfigSource)

/** Loads the countries from the backend into the database. */
class LoadCountriesUseCase(@JvmField val service: CountryService)

/** The restaurants of a city. */
class GetRestaurantsInCityUseCase(@JvmField val repository: RestaurantApi)

/** The current catalog: its id is the order state's title (as the splash sets it). */
class SaveCatalogIdAsCurrentUseCase(@JvmField val orderState: OrderState)

