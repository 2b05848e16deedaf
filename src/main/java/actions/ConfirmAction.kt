package actions

/** A dialog's confirm action: a click with no result (the microphone dialog's open-settings). */
typealias ConfirmAction = () -> Unit
