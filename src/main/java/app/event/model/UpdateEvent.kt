package app.event.model

/**
 * The backend asks for an app update: recommended, or required when [required] is true.
 */
class UpdateEvent(
    val required: Boolean,
)
