package country.usecase

import app.model2.CountryInfo
import service.CountryService

/**
 * UseCase для получения кода выбранной страны.
 */
class GetSelectedCountryCodeUseCase(
    // Репозиторий для работы со странами
    private val countryRepository: CountryService
) {

    /**
     * Вернуть страну, выбранную пользователем.
     */
    suspend fun execute(): CountryInfo {
        // Получаем все доступные страны
        val countries = countryRepository.getCountryCodes()
        // Текущий ISO выбранной страны
        val selectedCountryIso = countryRepository.getSelectedCountryCodeIso()

        // Ищем нужную страну по ISO-коду
        return countries.first { selectedCountryIso == it.iso }
    }
}
