@file:JvmName("t_2")

package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Bridge for Updater.set, whose JVM name is mangled (the setter comes before the value here). */
fun <N, V> i(composer: Composer, setter: (N, V) -> Unit, value: V) {
    Updater<N>(composer).set(value, setter)
}

/** mutableStateOf with an explicit policy. */
fun <T> g(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

/** derivedStateOf. */
fun <T> e(calculation: () -> T): State<T> = derivedStateOf(calculation)
