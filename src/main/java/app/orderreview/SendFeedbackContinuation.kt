/*
 * Sends an order's feedback as the body of a coroutine. It first uploads the optional voice
 * recording on the IO dispatcher. It then builds an OrderFeedback from the view model's order id
 * and selected courier, plus the given reasons and rating, sends it, and deletes the stored audio
 * message. Only after all of that does it call onSent. Any exception along the way is logged and
 * swallowed, so onSent does not run after a failure.
 */
package app.orderreview

import logging.LoggerHolder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.catalog.model.OrderFeedback

class SendFeedbackContinuation(
    private val viewModel: OrderDetailsViewModel,
    private val feedbackReasonIds: List<String>,
    private val rating: Int,
    private val onSent: () -> Unit,
    private val voiceData: ByteArray?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form the send step launches it in: the last argument is the coroutine's (none yet). */
    constructor(
        viewModel: OrderDetailsViewModel,
        feedbackReasonIds: List<String>,
        rating: Int,
        onSent: () -> Unit,
        voiceData: ByteArray?,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(viewModel, feedbackReasonIds, rating, onSent, voiceData)

    /** Runs as a launched coroutine's body (the send step hands it to launch). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { this() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(completion)
    }

    suspend operator fun invoke() {
        try {
            // voiceMessageId is null when no voice data was given, and the feedback is then sent
            // without one.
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
            viewModel.deleteAudioMessageUseCase()
            onSent()
        } catch (ex: Exception) {
            LoggerHolder.logger?.logError("OrderReviewViewModel", ex)
        }
    }
}
