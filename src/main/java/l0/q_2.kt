package l0

import androidx.compose.ui.input.pointer.PointerInputChange

/** Bridge for PointerInputChange under its obfuscated name; a() consumes it. */
class q_2(@JvmField val real: PointerInputChange) {
    fun a() = real.consume()
}
