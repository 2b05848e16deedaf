package app.splash

import service.CountryService

/** The country the customer chose; the splash reads it through [repository]. */
class GetSelectedCountryUseCase(@JvmField val repository: CountryService)
