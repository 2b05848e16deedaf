package countrydomain

import service.CountryService

/* The map presenter's country use cases, each over the country service (app.service2.CountryServiceImpl). */

class GetCountryByIdUseCase(@JvmField val repository: CountryService)

/** Saves a country as the chosen one. */
class SaveCountryAsCurrentUseCase(@JvmField val repository: CountryService)

class CountryRepository(@JvmField val service: CountryService)
