@file:JvmName("t_2")

package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Bridge for Updater.set, whose JVM name is mangled (the setter comes before the value here); a
 * value that comes as a bridge type (a layout direction) is set as the real one.
 */
@Suppress("UNCHECKED_CAST")
fun i(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
    val real = if (value is K0.k_2) value.real else value
    Updater<Any?>(composer).set(real, setter as (Any?, Any?) -> Unit)
}

/** mutableStateOf with an explicit policy. */
fun <T> g(value: T, policy: SnapshotMutationPolicy<T>): h0_2<T> = StateOf.of(mutableStateOf(value, policy))

/** derivedStateOf. */
fun <T> e(calculation: () -> T): U0_2<T> = StateOf.of(derivedStateOf(calculation))
