package J

import androidx.compose.runtime.Applier

/** Bridge for Applier as the decompiled code tests it (`instanceof J.e_2`): the real applier, under this name. */
class e_2(private val real: Applier<Any?>) : runtime.ComposeNodeMarker, Applier<Any?> by real {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(applier: Applier<*>?): e_2? = applier?.let { e_2(it as Applier<Any?>) }
    }
}
