/*
 * Holds three two-argument bodies, chosen by id. Id 0 draws a bottom-pinned DialogContent from
 * three resource strings, with self as the confirm callback. Id 1 returns p2 as a Long or null, as
 * G.w_2.a decides. Any other id calls the function held in self's U0_2. BannerContent builds id 0
 * with its close action.
 */
package app.order

import N0.a
import J.U0_2

import android.view.View

import app.order.DialogLocals as AndroidCompositionLocals_androidKt

import kotlin.jvm.internal.Lambda

class DialogContentLambda(@JvmField val id: Int, @JvmField val self: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            val composer = p1 as J.k_2
            // If p2's 0xb bits equal 2, e.g. p2 = 2, and t() is true, only w() runs; a p2 of 3
            // goes on to draw.
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.t()) {
                composer.w()
            } else {
                // Pin the dialog window to the bottom of the screen
                val parent = (composer.K(AndroidCompositionLocals_androidKt.f_4) as View).parent
                (parent as N0.z_2).a().setGravity(80)
                val title = be.d_2.w(2131951996, composer)
                val description = be.d_2.w(2131951989, composer)
                val closeLabel = be.d_2.w(2131952069, composer)
                // The final 133 sets bits 4 and 0x80, so DialogContent nulls the dismiss callback
                // and secondary text.
                DialogContent(null, self as (() -> Unit)?, null, 2131231146, title, description, closeLabel, null, composer, 0, 133)
            }
            Unit
        }
        1 -> {
            val value = (p2 as Number).toLong()
            if (G.w_2.a(self as G.v_2, value)) value else null
        }
        else -> {
            val composer = p1 as J.k_2
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.t()) {
                composer.w()
            } else {
                ((self as U0_2<*>).value as (Any?, Any?) -> Any?).invoke(composer, 0)
            }
            Unit
        }
    }
}
