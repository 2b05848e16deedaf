package D5

/**
 * Holder of the feedback tone type that FeedbackToneApiType maps to and from.
 */
class Feedback {
    enum class FeedbackToneType { POSITIVE, NEGATIVE, NEUTRAL }
}
