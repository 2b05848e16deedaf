package app.feedback.usecase

import app.catalog.model.OrderFeedback
import app.data.SuspendingLoader

/**
 * Sends an order's review (rating, reasons, comment, voice note id) through the feedback api
 * (OrderFeedbackApiImpl.loadSuspend). Written from its callers: the DI provider builds it on the
 * feedback api; the review's send step calls it with the feedback.
 */
class SendOrderFeedbackUseCase(private val feedbackApi: SuspendingLoader) {
    suspend operator fun invoke(feedback: OrderFeedback) {
        feedbackApi.loadSuspend(feedback)
    }
}
