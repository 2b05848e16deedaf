package delivery

import app.preferences.PreferencesService

/* Repositories the map presenter is given over the key-value store; it reads neither. */

class CityAddressRepository(@JvmField val storage: PreferencesService)

class DeliveryRepository(@JvmField val storage: PreferencesService)
