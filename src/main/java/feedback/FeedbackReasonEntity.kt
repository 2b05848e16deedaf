package feedback

/** A reason the customer can pick when reviewing an order. */
class FeedbackReasonEntity(
    @JvmField val id: String,
    @JvmField val name: String,
)
