package app.ui.binding

import androidx.viewbinding.ViewBinding

/** Callbacks handed to a view-binding delegate; EMPTY does nothing when the view is destroyed. */
object ResourceHolder {
    @JvmField
    val EMPTY: (ViewBinding) -> Unit = {}
}
