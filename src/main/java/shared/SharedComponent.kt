package shared

/** The component a dialog reads when it is constructed (TaskDialogFragment); nothing sets one. */
interface SharedComponent

object SharedComponents {
    @JvmField
    var current: SharedComponent? = null
}
