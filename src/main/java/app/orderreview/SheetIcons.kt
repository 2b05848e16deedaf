/*
 * Lets Java draw the order info icon: a composable lambda is built and invoked directly with the
 * caller's composer.
 */
@file:JvmName("SheetIcons")

package app.orderreview

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.pelraro.feat.R

/** The order info's "i" button icon (the review sheet's order number row), in [tint]. */
@Suppress("UNUSED_PARAMETER")
fun InfoButton(modifier: Modifier, contentDescription: String?, tint: Long, composer: Composer, changed: Int) {
    // The tint arrives as a packed colour long; toULong keeps its bits for Color.
    val body: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_order_info), contentDescription, modifier, Color(tint.toULong()))
    }
    // The caller's changed flags are dropped; the body always gets 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
