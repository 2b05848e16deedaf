package city

import app.remote.ConfigSource

/** The city the customer chose, from the city service (its getBranch). */
class GetSelectedCityUseCase(@JvmField val payload: ConfigSource)
