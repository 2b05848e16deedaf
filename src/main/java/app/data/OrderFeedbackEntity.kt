package app.data

/**
 * Feedback on an order as app.catalog.model.OrderFeedback maps it, field for field. feedbackText
 * carries the id of the uploaded voice message (SendFeedbackContinuation passes it there).
 */
class OrderFeedbackEntity(
    @JvmField val orderId: String,
    @JvmField val feedbackReasonIds: List<String>,
    @JvmField val comment: String?,
    @JvmField val rating: Int,
    @JvmField val feedbackText: String?,
)
