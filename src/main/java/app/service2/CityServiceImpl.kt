/*
 * Keeps a local copy of the remote city list in the DAO and answers city lookups from it.
 * syncBranch downloads and maps every city, then saveCities swaps them into the table. The read
 * methods filter that cache; fetchBranch alone goes back to the API when a city is missing. The
 * selected city is saved in preferences and resolved against the cache.
 */
package app.service2

import app.cache.dao.CityDao
import app.city.CityMapper
import mappers.LocationMapper as ModelConverter
import app.network.headers.MobileApiService
import app.preferences.PreferencesService
import app.remote.ConfigSource
import com.pelraro.remote.model.response.CityResponse
import shop.config.Branch

class CityServiceImpl(
    val api: MobileApiService,
    val cityDao: CityDao,
    val preferences: PreferencesService
) : ConfigSource {

    private val cityDbMapper = CityMapper(ModelConverter(1))
    private val cityResponseMapper = CityResponse.CityResponseMapper()

    private suspend fun getCachedCities(): List<Branch> {
        return cityDao
            .getAllCities()
            .map(cityDbMapper::mapToEntity)
    }

    suspend fun saveCities(entities: ArrayList<Branch>) {
        val dbModels = entities.map(cityDbMapper::mapFromEntity)
        // Deleting before inserting makes the table hold only the latest list, so cities removed
        // remotely do not linger.
        cityDao.deleteAll()
        cityDao.insert(*dbModels.toTypedArray())
    }

    override suspend fun syncBranch() {
        val result = api
            .getCities()
            .result!!
            .items
            .map(cityResponseMapper::mapToEntity)
        saveCities(result as ArrayList<Branch>)
    }

    override fun mapResponse(branch: Branch) {
        preferences.saveSelectedCity(branch)
    }

    override suspend fun loadValue(countryId: String): ArrayList<Branch> =
        getCachedCities().filter { it.countryId == countryId } as ArrayList<Branch>

    // Falls back to the remote city list when the city is not cached.
    override suspend fun fetchBranch(cityId: String): Branch =
        getCachedCities().firstOrNull { it.id == cityId }
            ?: api.getCities().result!!.items.map(cityResponseMapper::mapToEntity).firstOrNull { it.id == cityId }
            ?: throw NullPointerException("wrong cityId")

    override suspend fun getBranch(): Branch? {
        // Returns null when no city is selected or the selected one is not in the cache.
        return preferences.getSelectedCity()?.let { cityDao.getCityById(it)?.let(cityDbMapper::mapToEntity) }
    }

    override suspend fun getCachedBranch(): Branch {
        // Throws when no cached city is enabled, including when the cache is empty.
        return getCachedCities().firstOrNull { it.enabled }!!
    }
}
