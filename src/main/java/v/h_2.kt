@file:JvmName("h_2")

package v

import J.StateOf
import J.U0_2
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Bridge for animateColorAsState (mangled JVM name): the target as its packed long, a null spec
 * or listener keeps the default; the state's value is read as b0.s_2.
 */
@Suppress("UNCHECKED_CAST")
fun a(
    color: Long, spec: AnimationSpec<Color>?, label: String, listener: ((Color) -> Unit)?,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
): U0_2<b0.s_2> {
    val body: @Composable () -> State<Color> = {
        if (spec == null) animateColorAsState(Color(color.toULong()), label = label, finishedListener = listener)
        else animateColorAsState(Color(color.toULong()), spec, label, listener)
    }
    return StateOf.ofColor((body as (Composer, Int) -> State<Color>).invoke(composer, 0))
}
