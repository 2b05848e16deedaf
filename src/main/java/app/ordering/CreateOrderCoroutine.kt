package app.ordering

import app.catalog.model.ErrorMessage
import com.pelraro.feat.ui.ordering.OrderingPresenter
import app.network.ApiError
import app.network.ApiFailure
import app.network.OrderAlert
import app.network.OrderNotice
import app.network.OrderWarning
import app.di.ErrorMapper
import logging.LoggerHolder

/**
 * Coroutine that creates the order, pays it and saves it for tracking.
 * API errors are shown as "invalid" states (name/phone/payment type), an [ApiFailure]
 * shows the insufficient funds error, and any other exception shows a generic error.
 */
internal suspend fun OrderingPresenter.createOrderCoroutine() {
    // Set before the try so the finally block clears it on every exit path, including failures.
    pendingSubmit = true
    try {
        viewState.showCreateOrderProgress(true)
        val order = getOrderingDataUseCase()
        val receipt = getCreateOrderUseCase(order)
        val paymentMethodId = getSelectedPaymentCardIdUseCase()
        // Assigned before paying, so it already holds the mapped order if payment throws.
        pendingOrder = orderDraftMapper.mapFromEntity(receipt)
        val payment = getPayOrderUseCase(order, receipt, paymentMethodId)
        // Only reached after payment returns; a failed payment leaves the order unsaved for
        // tracking.
        getSaveOrderForTrackingUseCase.save(receipt)
        pendingOrder?.let { handlePaymentResult(payment, it) }
    } catch (apiError: ApiError) {
        // The three checks are independent, so one error can mark several fields invalid at once.
        if (apiError.filterIsInstance<OrderWarning>().isNotEmpty()) {
            viewState.showNameInvalid()
        }
        if (apiError.filterIsInstance<OrderNotice>().isNotEmpty()) {
            viewState.showPhoneNumberInvalid()
        }
        if (apiError.filterIsInstance<OrderAlert>().isNotEmpty()) {
            viewState.showPaymentTypeInvalid()
        }
    } catch (apiFailure: ApiFailure) {
        // Clauses match in order, so an ApiFailure ends here and never reaches the generic error
        // below.
        viewState.showInsufficientFundsError()
    } catch (e: Exception) {
        e.message
        LoggerHolder.logger?.logError("OrderingPresenter", e)
        val failure = ErrorMapper.mapToFailure(e)
        viewState.showError(ErrorMessage(failure.title, failure.message))
    } finally {
        pendingSubmit = false
        viewState.showCreateOrderProgress(false)
    }
}
