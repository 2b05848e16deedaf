/*
 * Holds two two-argument bodies chosen by id. Id 0 draws a bottom-pinned DialogContent with a
 * confirm and a dismiss callback. Any other id handles an event and records a position.
 * DismissableDialog builds id 0 with confirmAction as self and onDismissRequest as other, so these
 * become the two callbacks.
 */
package app.order

import N0.a
import kotlin.jvm.internal.Ref.LongRef
import android.view.View

import app.order.DialogLocals as AndroidCompositionLocals_androidKt

import kotlin.jvm.internal.Lambda

class DialogLambda(@JvmField val self: Any?, @JvmField val id: Int, @JvmField val other: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p1 as J.k_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.t()) {
                    composer.w()
                } else {
                    // Pin the dialog window to the bottom of the screen
                    val parent = (composer.K(AndroidCompositionLocals_androidKt.f_4) as View).parent
                    (parent as N0.z_2).a().setGravity(80)
                    val title = be.d_2.w(2131951953, composer)
                    val description = be.d_2.w(2131951676, composer)
                    val actionLabel = be.d_2.w(2131951674, composer)
                    val secondaryLabel = be.d_2.w(2131951802, composer)
                    // defaults of 1 leaves bits 4 and 0x80 clear, so other and secondaryLabel both
                    // reach DialogContent, unlike the 133 used for single-action dialogs.
                    DialogContent(null, self as (() -> Unit)?, other as (() -> Unit)?, 2131231122, title, description, actionLabel, secondaryLabel, composer, 0, 1)
                }
            }
            else -> {
                val event = p1 as l0.q_2
                val position = (p2 as a0.c_2).a
                // Ob.g_2.b and then a() run on the event before the position is stored, so
                // other.element changes only after both return.
                Ob.g_2.b(self as m0.d_2, event)
                event.a()
                (other as LongRef).element = position
            }
        }
        return Unit
    }
}
