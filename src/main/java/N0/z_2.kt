package N0

import android.view.Window
import androidx.compose.ui.window.DialogWindowProvider

/** Bridge for DialogWindowProvider under its obfuscated name (Kotlin callers): [a] is its window. */
typealias z_2 = DialogWindowProvider

fun z_2.a(): Window = window
