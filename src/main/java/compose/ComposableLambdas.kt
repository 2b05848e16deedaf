package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Bridge: a composable lambda remembered under its group key, handing on to Compose's composableLambda. */
object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, composer: Composer, block: Any): (Composer, Int) -> Unit =
        @Suppress("UNCHECKED_CAST") (composableLambda(composer, key, true, block) as (Composer, Int) -> Unit)
}
