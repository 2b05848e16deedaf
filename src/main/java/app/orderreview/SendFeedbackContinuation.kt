package app.orderreview

import logging.LoggerHolder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.catalog.model.OrderFeedback

class SendFeedbackContinuation(
    private val viewModel: OrderDetailsViewModel,
    private val feedbackReasonIds: List<String>,
    private val rating: Int,
    private val onSent: () -> Unit,
    private val voiceData: ByteArray?
) {
    /**
     * Uploads any voice recording first so its id can go into the feedback. Any failure is logged,
     * and onSent is then never called.
     */
    suspend operator fun invoke() {
        try {
            // The upload runs on the IO dispatcher. The rest of the sequence stays on the caller's
            // context.
            val voiceMessageId = withContext(Dispatchers.IO) {
                UploadVoiceMessageContinuation(voiceData, viewModel).invoke()
            }
            val orderFeedback = OrderFeedback(
                orderId = viewModel.orderId,
                feedbackReasonsIds = feedbackReasonIds,
                selectedCourier = viewModel.selectedCourier,
                rating = rating,
                voiceMessageId = voiceMessageId
            )

            viewModel.sendOrderFeedbackUseCase(orderFeedback)
            // The stored recording is deleted only after the feedback send returns, so a failed
            // send keeps the audio.
            viewModel.deleteAudioMessageUseCase()
            onSent()
        } catch (ex: Exception) {
            LoggerHolder.logger?.logError("OrderReviewViewModel", ex)
        }
    }
}
