package N0

import androidx.compose.ui.window.DialogProperties

/**
 * Bridge for DialogProperties as the code builds it, from its defaults mask alone (R8 dropped the
 * one value given): 23 keeps every property at its default but usePlatformDefaultWidth (bit 3),
 * which is then false. [real] is the properties.
 */
class y_2(defaults: Int) {
    @JvmField val real = DialogProperties(usePlatformDefaultWidth = defaults and 8 != 0)
}
