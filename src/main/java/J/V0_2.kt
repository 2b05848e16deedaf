package J

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Bridge for ProvidableCompositionLocal under its obfuscated name: the real local, and how a value
 * read from it is handed to Java (as the bridge type the code casts it to).
 */
open class V0_2 @JvmOverloads constructor(@JvmField val real: CompositionLocal<*>, private val toJava: (Any?) -> Any? = { it }) {
    companion object {
        /** Composer.consume for a bridged local or a real one. */
        @OptIn(InternalComposeApi::class)
        @JvmStatic fun consume(composer: Composer, local: Any): Any? = when (local) {
            is V0_2 -> local.toJava(composer.consume(local.real))
            else -> composer.consume(local as CompositionLocal<*>)
        }
    }
}

/** Bridge for a ProvidableCompositionLocal that the code provides: [b] is provides. */
class I_2 @JvmOverloads constructor(real: ProvidableCompositionLocal<*>, toJava: (Any?) -> Any? = { it }) : V0_2(real, toJava) {
    @Suppress("UNCHECKED_CAST")
    fun b(value: Any?): p0_2 = p0_2((real as ProvidableCompositionLocal<Any?>) provides fromJava(value))

    companion object {
        /** A bridge value (a boxed colour, ...) as the real one. */
        @JvmStatic fun fromJava(value: Any?): Any? = when (value) {
            is b0.s_2 -> value.color
            else -> value
        }
    }
}
