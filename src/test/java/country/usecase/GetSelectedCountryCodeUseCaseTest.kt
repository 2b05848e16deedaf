/*
 * Runs GetSelectedCountryCodeUseCase over a hand-written CountryService that holds two phone
 * country codes, with the saved ISO chosen per test. The use case is expected to find the saved
 * ISO in the code list and return that entry's prefix, mask and digit count. It should fail with
 * NoSuchElementException when no entry matches.
 */
package country.usecase

import app.model2.CountryInfo
import app.model2.Region
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import service.CountryService

/** The phone country the sign-in and profile screens use: the one whose ISO was saved. */
class GetSelectedCountryCodeUseCaseTest {
    private val russia = CountryInfo("PHONE", "Russia", "+7", "RU", "+7 ([000]) [000]-[00]-[00]", 11)
    private val belarus = CountryInfo("PHONE", "Belarus", "+375", "BY", "+375 ([00]) [000]-[00]-[00]", 12)

    /** The two country codes, with [iso] saved as the selection. */
    private fun service(iso: String) = object : CountryService {
        override suspend fun getCountryCodes() = listOf(russia, belarus)
        override suspend fun getSelectedCountryCodeIso() = iso
        // Only getCountryCodes and getSelectedCountryCodeIso return data. The remaining members
        // return empty results or do nothing, so the use case is exercised on those two calls
        // alone.
        override suspend fun getCountriesFromDb(): List<Region> = emptyList()
        override suspend fun getSelectedCountry(): Region? = null
        override suspend fun getCountryById(countryId: String): Region? = null
        override suspend fun loadCountries() = Unit
        override fun saveSelectedCountry(region: Region) = Unit
        override suspend fun deleteSelectedCountryCodeIso() = Unit
        override fun setSelectedCountryCode(countryCode: String) = Unit
        override suspend fun getDefaultCountry(): Region? = null
    }

    @Test
    fun theSavedIsoGivesItsPrefixMaskAndDigitCount() = runBlocking {
        val selected = GetSelectedCountryCodeUseCase(service("BY")).execute()

        assertEquals("+375", selected.phonePrefix)
        assertEquals("+375 ([00]) [000]-[00]-[00]", selected.phoneMask)
        assertEquals(12, selected.phoneLength)
    }

    @Test(expected = NoSuchElementException::class)
    fun anIsoWithNoCountryIsAnError() {
        // KZ matches neither entry. runBlocking rethrows the exception to the test method, which
        // declares it as expected.
        runBlocking { GetSelectedCountryCodeUseCase(service("KZ")).execute() }
    }
}
