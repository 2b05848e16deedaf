package app.datepicker

import android.content.Context
import app.dialogs.AlertDialogs
import ui.alert.AlertDialogFragment

// The names the date picker calls the alert builder's members by, each handing on to the builder.

fun AlertDialogs.newBuilder(context: Context): AlertDialogFragment.Builder = builder(context)

var AlertDialogFragment.Builder.iconRes: Int
    get() = imageRes
    set(value) { imageRes = value }

var AlertDialogFragment.Builder.message: String?
    get() = description
    set(value) { description = value }

var AlertDialogFragment.Builder.positiveText: String
    get() = primaryButtonText
    set(value) { primaryButtonText = value }

var AlertDialogFragment.Builder.positiveListener: ((AlertDialogFragment) -> Unit)?
    get() = primaryAction
    set(value) { primaryAction = value }

var AlertDialogFragment.Builder.negativeText: String?
    get() = secondaryButtonText
    set(value) { secondaryButtonText = value }

var AlertDialogFragment.Builder.negativeListener: ((AlertDialogFragment) -> Unit)?
    get() = secondaryAction
    set(value) { secondaryAction = value }

/** The tag an alert dialog is shown under. */
val AlertDialogFragment.tagName: String
    get() = "AlertDialogFragment"
