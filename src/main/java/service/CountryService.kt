package service

import app.model2.CountryInfo
import app.model2.Region

/**
 * Countries the app works in (cached in Room) and the customer's choice of country and phone
 * code, kept in the preferences. Implemented by app.service2.CountryServiceImpl.
 */
interface CountryService {
    suspend fun getCountriesFromDb(): List<Region>

    suspend fun getSelectedCountry(): Region?

    suspend fun getCountryById(countryId: String): Region?

    suspend fun loadCountries()

    fun saveSelectedCountry(region: Region)

    suspend fun getCountryCodes(): List<CountryInfo>

    suspend fun getSelectedCountryCodeIso(): String

    suspend fun deleteSelectedCountryCodeIso()

    fun setSelectedCountryCode(countryCode: String)

    suspend fun getDefaultCountry(): Region?
}
