package ui.constructor.select

import com.pelraro.feat.ui.constructor.select.ConstructorSelectPresenter

private suspend fun ConstructorSelectPresenter.loadCurrentCountry() {
    // No current country leaves selectionState null.
    selectionState = getCurrentCountryUseCase.service.getCurrentCountry()?.let { stateBuilder.mapFromEntity(it) }
}
