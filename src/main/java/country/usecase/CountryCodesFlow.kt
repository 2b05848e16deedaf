package country.usecase

import app.model2.CountryInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The backend's country codes, loaded once when collected (the country-code screen collects it). */
fun BonusServiceHolder.getCountryCodes(): Flow<List<CountryInfo>> = flow { emit(service.getCountryCodes()) }
