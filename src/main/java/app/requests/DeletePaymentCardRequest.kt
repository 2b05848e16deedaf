package app.requests

/**
 * Which saved card to delete: its first six and last four digits, as the backend's delete call
 * takes them (OrderRepository.submitFeedback sends it).
 */
class DeletePaymentCardRequest(
    val firstSix: String,
    val lastFour: String,
)
