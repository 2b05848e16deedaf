package Ob

import androidx.compose.ui.input.pointer.util.addPointerInputChange

/** Bridge for VelocityTracker.addPointerInputChange under its obfuscated name. */
object g_2 {
    @JvmStatic
    fun b(tracker: m0.d_2, event: l0.q_2) = tracker.real.addPointerInputChange(event.real)
}
