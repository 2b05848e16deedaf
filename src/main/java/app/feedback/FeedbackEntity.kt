package app.feedback

/**
 * A customer's feedback message. FeedbackMessageRequest's mapper builds an empty request and
 * reads none of its fields, so it has none yet.
 */
class FeedbackEntity
