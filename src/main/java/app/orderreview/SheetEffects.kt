package app.orderreview

import H.s1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The review sheet's first effect on the collapsed path: its modal sheet starts hidden, and the
 * effect (keyed on Unit, so it runs once) shows it in the remembered scope.
 */
class OrderDetailsScreenEffect(
    private val scope: CoroutineScope,
    private val sheetState: s1_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : J.EffectBlock {
    override suspend fun run(scope: CoroutineScope) {
        this.scope.launch { sheetState.real.show() }
    }
}

/**
 * The reactions row's effect, keyed on the reactions: it scrolls the row back to its first item in
 * the remembered scope (it captures only the scope and the row's state; the target is a guess).
 */
class v_2(
    private val scope: CoroutineScope,
    private val listState: B.P_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : J.EffectBlock {
    override suspend fun run(scope: CoroutineScope) {
        this.scope.launch { listState.real.scrollToItem(0) }
    }
}
