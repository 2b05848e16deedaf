@file:JvmName("c_2")

package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Bridge: a composable lambda remembered under its group key (R8 moved the composer before the
 * block); the block gets the bridge Composer.
 */
fun c(key: Int, composer: Composer, block: Any): a_2 = a_2.of(composableLambda(composer, key, true, a_2.block(block)), block)
