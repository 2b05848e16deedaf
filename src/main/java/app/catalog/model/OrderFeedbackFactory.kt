package app.catalog.model

/**
 * The review's feedback under the names the review screen sends it with: the comment goes in the
 * comment slot and the voice note's id in the text slot (OrderFeedbackMapper sends it on).
 */
fun OrderFeedback(
    orderId: String,
    feedbackReasonsIds: List<String>,
    selectedCourier: String?,
    rating: Int,
    voiceMessageId: String?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): OrderFeedback = NewOrderFeedback(orderId, feedbackReasonsIds, selectedCourier, rating, voiceMessageId)

private typealias NewOrderFeedback = OrderFeedback
