@file:JvmName("DividerBridge")

package app.order

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material's divider for the Java composables that pass a modifier (the order screens' dividers). */
fun divider(modifier: Modifier?, composer: Composer) {
    val body: @Composable () -> Unit = { Divider(modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
