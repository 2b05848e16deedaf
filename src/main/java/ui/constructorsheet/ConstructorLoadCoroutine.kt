package ui.constructorsheet

import logging.LoggerHolder
import com.pelraro.feat.ui.constructor.ConstructorPresenter
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Метод, который запускает корутину для загрузки информации о конструкторе
 * и её сохранения через setConstructorUseCase.
 * Здесь также запрашивается текущая страна, по которой строятся данные для выбора групп.
 */
fun ConstructorPresenter.loadConstructor() {
    // The work runs in presenterScope, so it is cancelled when the presenter is destroyed.
    presenterScope.launch {
        try {
            val constructor = getConstructorUseCase.constructorRepository.getConstructor(
                constructorId,
                getConstructorUseCase.settingsStorage.getCityId()
            )

            // The product is stored before the selector is shown, so the selector can read it.
            setConstructorUseCase.constructorRepository.setProduct(constructor)

            // If there is no region, the settings stay null and the selector opens with a null
            // currency.
            constructorSettings = getCountryAsCurrentUseCase.countryRepository.getRegion()
                ?.let { optionsBuilder.mapFromEntity(it) }

            viewState.showGroupSelector(constructorSettings)
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("ConstructorPresenter", e)
        }
    }
}
