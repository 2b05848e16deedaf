@file:JvmName("SuspendingPointerInputFilterKt")

package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier.pointerInput(key, block) under the name the voice-note editor calls it by: [block] is a suspend body. */
@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier, key: Any?, block: Function2<*, *, *>): ui.Modifier =
    ui.Modifier.of(modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit))
