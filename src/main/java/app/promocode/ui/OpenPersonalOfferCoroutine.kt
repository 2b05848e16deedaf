/*
 * Opens the presenter's personal offer by id through the open use case, maps the result and shows
 * it. It runs when the fragment's promo-code button is in the generate state. Any exception is
 * logged and passed on as a mapped failure, with no progress bar.
 */
package app.promocode.ui

import com.pelraro.feat.ui.personaloffers.PersonalOfferPresenter
import app.di.ErrorMapper
import logging.LoggerHolder

internal suspend fun openPersonalOfferCoroutine(presenter: PersonalOfferPresenter) {
    try {
        presenter.run {
            val source = openPersonalOfferByIdUseCase.source
            val openUseCaseResult = source.openPersonalOfferById(offersId)

            val result = offersAdapter.mapFromEntity(openUseCaseResult)
            showOffers(result)
        }
    } catch (error: Exception) {
        val errorMessage = error.message ?: "Undefined error"
        LoggerHolder.logger?.logInfo("PersonalOfferPresenter: $errorMessage")

        presenter.handleOfferResult(ErrorMapper.mapToFailure(error))
    }
}
