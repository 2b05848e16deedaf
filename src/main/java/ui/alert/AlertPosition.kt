package ui.alert

/** Where the alert dialog sits in the window. */
enum class AlertPosition {
    BOTTOM,
    CENTER
}
