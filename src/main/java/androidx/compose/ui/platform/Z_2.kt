package androidx.compose.ui.platform

import J.V0_2
import K0.c_2
import K0.k_2

/** Bridge for CompositionLocalsKt's locals under their obfuscated names; their values come as the bridge types. */
class Z_2 private constructor() {
    companion object {
        @JvmField val e_4: V0_2 = V0_2(LocalDensity) { c_2.of(it) }
        @JvmField val k_3: V0_2 = V0_2(LocalLayoutDirection) { k_2.of(it) }
        @JvmField val p_3: V0_2 = V0_2(LocalViewConfiguration) { J0_2.of(it) }
    }
}
