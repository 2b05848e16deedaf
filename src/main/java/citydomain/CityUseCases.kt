package citydomain

import app.remote.ConfigSource

/* The map presenter's city use cases, each over the city service (app.service2.CityServiceImpl). */

/** Saves a city as the chosen one. */
class SaveCityAsCurrentUseCase(@JvmField val repository: ConfigSource)

class SaveCityUseCase(@JvmField val repository: ConfigSource)

class SaveCountryUseCase(@JvmField val repository: ConfigSource)

class SettingsUseCase(@JvmField val repository: ConfigSource)
