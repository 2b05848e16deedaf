/*
 * Maps the selected country into selectionState, which becomes null when none is selected.
 */
package ui.constructor.select

import com.pelraro.feat.ui.constructor.select.ConstructorSelectPresenter

internal suspend fun ConstructorSelectPresenter.loadCurrentCountry() {
    selectionState = getCurrentCountryUseCase.service.getSelectedCountry()?.let { stateBuilder.mapFromEntity(it) }
}
