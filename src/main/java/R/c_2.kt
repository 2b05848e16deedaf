@file:JvmName("c_2")

package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Bridge: a composable lambda remembered under its group key (R8 moved the composer before the block). */
fun c(key: Int, composer: Composer, block: Any): (Composer, Int) -> Unit =
        @Suppress("UNCHECKED_CAST") (composableLambda(composer, key, true, block) as (Composer, Int) -> Unit)
