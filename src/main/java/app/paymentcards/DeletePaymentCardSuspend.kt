/*
 * Deletes one saved card through the view model's delete use case, then removes it from the view
 * model's cached card list and republishes that list before calling onSuccess. On failure it logs
 * the exception, maps it to an error message placed in the shared state, and calls onError.
 */
package app.paymentcards

import app.catalog.model.Card
import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import logging.LoggerHolder
import app.requests.DeletePaymentCardRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun PaymentCardsViewModel.deletePaymentCardSuspend(
    paymentCard: Card,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    try {
        deletePaymentCardUseCase.deletePaymentCard(
            DeletePaymentCardRequest(
                firstSix = paymentCard.firstSix,
                lastFour = paymentCard.lastFour
            )
        )
        // The card leaves the cache only after the request returns, so a failed delete leaves the
        // shown list unchanged.
        cards.run {
            remove(paymentCard)

            updateCards(this)
        }
        onSuccess()
    } catch (exception: CancellationException) {
        // CancellationException is an Exception, so it is rethrown here before the general catch
        // can report it as a failed delete.
        throw exception
    } catch (exception: Exception) {
        LoggerHolder.logger?.logError(PaymentCardsViewModel.TAG, exception)
        val errorMessage = ErrorMapper.mapToFailure(exception)

        state.update { mainUiState ->
            mainUiState.copy(
                errorMessages = listOf(
                    ErrorMessage(
                        title = errorMessage.reason, // the reason code: the first commit read it as the failure's String code (code.toString() gave the unset Int, "0")
                        message = errorMessage.message
                    )
                )
            )
        }
        onError()
    }
}
