package app.service2

import app.cache.dao.CountryDao
import app.country.PhoneCountry
import app.country.converters.PhoneCountryMapper as CountryInfoMapper
import app.model2.Region
import app.model2.CountryInfo
import app.network.headers.MobileApiService
import app.preferences.PreferencesService
import service.CountryService
import com.pelraro.cache.database.room.models.country.CountryDbModel
import com.pelraro.remote.model.response.CountryCodeResponse
import com.pelraro.remote.model.response.CountryResponse

/**
 * Реализация сервиса для работы со странами.
 * Отвечает за загрузку списка стран, выбор текущей страны и сохранение
 * выбранных данных в базе данных и настройках.
 */
class CountryServiceImpl(
    private val api: MobileApiService,
    private val countryDao: CountryDao,
    private val sharedPreferencesService: PreferencesService
) : CountryService {

    /** Маппер между моделью базы данных и бизнес-моделью региона */
    private val dbModelMapper = app.country.mapping.CountryMapper(CountryInfoMapper(0))
    
    /** Маппер для преобразования ответов API в бизнес-модели */
    private val countryResponseMapper = CountryResponse.EntityMapper()

    /**
     * Получает список всех стран, сохраненных в базе данных.
     *
     * @return Список стран, найденных в базе данных.
     */
    override suspend fun getCountriesFromDb(): List<Region> {
        return countryDao.getAllCountries().map { dbModelMapper.mapToEntity(it) }
    }

    /**
     * Получает информацию о выбранной пользователем стране из базы данных.
     *
     * @return Выбранный пользователем регион или null, если страна не выбрана.
     */
    override suspend fun getSelectedCountry(): Region? {
        val selectedCountryId = sharedPreferencesService.getSelectedCountryKey() ?: return null
        // Null when no id is saved or when the saved id is no longer in the database, for example
        // after loadCountries replaced the list.
        val dbModel = countryDao.getCountryById(selectedCountryId) ?: return null
        return dbModelMapper.mapToEntity(dbModel)
    }

    /**
     * Получает информацию о стране по ее ID.
     * Сначала ищет страну в базе данных, затем (если не найдена) выполняет 
     * загрузку всех стран через API для поиска искомой страны.
     *
     * @param countryId Уникальный идентификатор страны.
     * @return Регион, если он найден, или null.
     */
    override suspend fun getCountryById(countryId: String): Region? {
        // Поиск в списке стран из локальной базы данных
        val countries = getCountriesFromDb()
        // The database is searched first, so a stored country wins even if the server copy
        // differs.
        var country = countries.find { it.id == countryId }
        if (country != null) return country
        
        // Если не найдено, загружаем все страны с сервера и ищем там
        val response = api.getCountries()
        val items: List<Region> = response.result.items.map { item: CountryResponse -> 
            countryResponseMapper.mapToEntity(item) 
        }
        // Countries found only on the server are returned but never written to the database; only
        // loadCountries stores them.
        country = items.find { it.id == countryId }
        return country
    }

    /**
     * Загружает список стран с сервера и сохраняет его в базе данных.
     */
    override suspend fun loadCountries() {
        val response = api.getCountries()
        val regions = response.result.items.map { item: CountryResponse -> 
            countryResponseMapper.mapToEntity(item) 
        }
        saveCountriesToDb(regions)
    }

    /**
     * Сохраняет выбор страны на уровне бизнес-модели и настроек.
     *
     * @param region Выбранный регион.
     */
    override fun saveSelectedCountry(region: Region) {
        sharedPreferencesService.saveSelectedCountry(region)
        // Если код страны ещё не сохранён, сохраняем код выбранной страны
        val newIso = region.country.iso
        val currentIso = sharedPreferencesService.getSelectedCountryCodeIso()
        // An ISO already saved is kept, so picking a second region leaves the first region's ISO
        // in place. Only a null or blank value is replaced.
        if (currentIso.isNullOrBlank()) {
            sharedPreferencesService.saveSelectedCountryCodeIso(newIso)
        }
    }

    /**
     * Получает с сервера список кодов стран.
     *
     * @return Список доступных кодов стран.
     */
    override suspend fun getCountryCodes(): List<CountryInfo> {
        val codes = api.getCountryCodes()
        return codes.result.map { CountryCodeResponse.CountryCodeMapper().mapToEntity(it) }
    }

    /**
     * Сохраняет список стран в базу данных.
     * Предварительно удаляет все существующие страны из базы данных.
     *
     * @param countries Список регионов для сохранения.
     */
    suspend fun saveCountriesToDb(countries: List<Region>) {
        // Преобразуем бизнес-модели в модели базы данных
        val dbModels = countries.map { region: Region ->
            val source = region.country
            // Each field is copied into a new PhoneCountry for the database model.
            val target = PhoneCountry(
                type = source.type,
                name = source.name,
                phonePrefix = source.phonePrefix,
                iso = source.iso,
                phoneMask = source.phoneMask,
                phoneLength = source.phoneLength
            )
            CountryDbModel(
                id = region.id,
                name = region.name,
                region = target,
                currency = region.currency,
                enabled = region.active
            )
        }
        
        // Очищаем базу данных и сохраняем новые данные
        countryDao.deleteAll()
        // deleteAll runs first, so the table holds exactly the new list; an empty list leaves it
        // empty.
        countryDao.insert(*dbModels.toTypedArray())
    }

    /**
     * Получает ISO-код текущей страны.
     * Возвращает код, сохранённый в настройках, а если его нет —
     * код выбранной страны или страны по умолчанию.
     *
     * @return ISO-код страны.
     */
    override suspend fun getSelectedCountryCodeIso(): String {
        // This lookup runs even when a saved ISO makes its result unused.
        val country = getSelectedCountry() ?: getDefaultCountry()
        // A saved ISO takes priority over any country. When none is saved, a selected or active
        // country must exist, or the !! throws.
        return sharedPreferencesService.getSelectedCountryCodeIso() ?: country!!.country.iso
    }

    /**
     * Удаляет ISO-код текущей страны из настроек и сохраняет
     * код выбранной страны или страны по умолчанию.
     */
    override suspend fun deleteSelectedCountryCodeIso() {
        // Удаляем сохраненный код страны из настроек
        sharedPreferencesService.clearSelectedCountryCodeIso()
        
        // Сохраняем код выбранной страны или страны по умолчанию
        val defaultCountry = getSelectedCountry() ?: getDefaultCountry()
        // getSelectedCountry runs after clearSelectedCountry, so it sees the preferences as that
        // call left them. If no country is found, no ISO is written.
        defaultCountry?.let {
            sharedPreferencesService.saveSelectedCountryCodeIso(it.country.iso)
        }
    }

    /**
     * Устанавливает код выбранной страны в настройках.
     *
     * @param countryCode ISO-код страны.
     */
    override fun setSelectedCountryCode(countryCode: String) {
        sharedPreferencesService.saveSelectedCountryCodeIso(countryCode)
    }

    /**
     * Получает страну по умолчанию из списка доступных стран.
     *
     * @return Первая активная страна или null.
     */
    override suspend fun getDefaultCountry(): Region? {
        // Получаем все страны из базы данных
        val countries = getCountriesFromDb()
        // The first active country in DAO order, or null when the table is empty or has no active
        // entry.
        return countries.find { it.active }
    }
}
