@file:JvmName("Lambdas")

package J

import androidx.compose.runtime.Composer

/** A composable content lambda from Java as the runtime calls it: the Composer is handed on as the bridge. */
@Suppress("UNCHECKED_CAST")
fun lambda2(content: Any): (Composer, Int) -> Unit = { c, changed ->
    (content as Function2<Any?, Any?, Any?>).invoke(k_2.wrap(c), changed)
}
