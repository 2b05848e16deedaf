package app.dialogs

import android.content.Context
import ui.alert.AlertDialogFragment

/**
 * Makes the app's dialogs. Screens hold it as a value ([alertDialogs], [DefaultAlertDialogs]) or
 * call it through the type name.
 */
interface AlertDialogs {
    /** A builder of the app's alert dialog; [context] is the screen's. */
    fun builder(context: Context): AlertDialogFragment.Builder = AlertDialogFragment.Builder()

    companion object : AlertDialogs
}

object DefaultAlertDialogs : AlertDialogs

val alertDialogs: AlertDialogs = DefaultAlertDialogs
