@file:JvmName("MapStates")

package app.orderreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's current value, collected into the composition (collectAsState), for the Java map content. */
fun collect(flow: StateFlow<*>, composer: Composer): Any? {
    val body: @Composable () -> Any? = { flow.collectAsState().value }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> Any?).invoke(composer, 0)
}
