package m0

import androidx.compose.ui.input.pointer.util.VelocityTracker

/** Bridge for VelocityTracker under its obfuscated name. */
class d_2(@JvmField val real: VelocityTracker = VelocityTracker())
