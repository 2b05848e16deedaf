package H0

import androidx.compose.ui.text.style.TextAlign

/** Bridge for the TextAlign value class, which Java builds as `new h_2(value)` (3 = Center). */
open class h_2(@JvmField val a: Int) {
    val textAlign: TextAlign
        get() = when (a) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
