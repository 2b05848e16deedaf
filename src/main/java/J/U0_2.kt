package J

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/** Bridge for State under its obfuscated name: a real state, its value as Java reads it. */
interface U0_2<T> : State<T>

/** Bridge for MutableState under its obfuscated names (d0_2, h0_2, L0): a real mutable state. */
interface d0_2<T> : MutableState<T>, U0_2<T>
interface h0_2<T> : L0<T>
interface L0<T> : d0_2<T>

/**
 * A real state under all the bridge names. [toJava] turns a value read into what the code expects
 * (a colour as b0.s_2); a mutable state's value is set as it is.
 */
@Suppress("UNCHECKED_CAST")
class StateOf<T> internal constructor(@JvmField val real: State<*>, private val toJava: (Any?) -> Any?) : h0_2<T>, L0<T>, runtime.MutableState<T>, runtime.State<T>, runtime.AnimatedState<T> {
    override var value: T
        get() = toJava(real.value) as T
        set(v) { (real as MutableState<Any?>).value = v }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun equals(other: Any?) = other === this || (other is StateOf<*> && other.real == real)
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun <T> of(state: State<*>): StateOf<T> = state as? StateOf<T> ?: StateOf(state) { it }
        /** A state of colours, read as b0.s_2 (the boxed colour the code unboxes). */
        @JvmStatic fun <T> ofColor(state: State<*>): StateOf<T> =
            StateOf(state) { (it as androidx.compose.ui.graphics.Color?)?.let { c -> b0.s_2(c.value.toLong()) } }
    }
}

/** Bridge for SnapshotMutationPolicy under its obfuscated name; [b] is structuralEqualityPolicy(). */
interface X0_2 : SnapshotMutationPolicy<Any?> {
    class Of internal constructor(@JvmField val real: SnapshotMutationPolicy<Any?>) : X0_2, SnapshotMutationPolicy<Any?> by real

    companion object {
        @JvmField val b: X0_2 = Of(structuralEqualityPolicy())
    }
}
