/*
 * Loads the presenter's personal offer by its id, maps the entity into display data and passes it
 * to the presenter's showOffers. The progress bar is shown first and hidden in the finally block,
 * so it is hidden on success, failure and cancellation alike. Other exceptions are logged and
 * handed to handleOfferResult as a mapped failure.
 */
package app.promocode.ui

import com.pelraro.feat.ui.personaloffers.PersonalOfferPresenter
import app.di.ErrorMapper
import logging.LoggerHolder
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun getPersonalOfferCoroutine(presenter: PersonalOfferPresenter) {
    try {
        try {
            presenter.viewState.showProgressBar(true)
            presenter.run {
                val source = getPersonalOfferByIdUseCase.source
                val getUseCaseResult = source.getPersonalOfferById(offersId)

                val result = offersAdapter.mapFromEntity(getUseCaseResult)
                showOffers(result)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            val errorMessage = error.message ?: "Undefined error"
            LoggerHolder.logger?.logInfo("PersonalOfferPresenter: $errorMessage")

            presenter.handleOfferResult(ErrorMapper.mapToFailure(error))
        }
    } finally {
        presenter.viewState.showProgressBar(false)
    }
}
