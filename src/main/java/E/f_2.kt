@file:JvmName("f_2")

package E

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Bridge for RoundedCornerShape(Dp), whose JVM name is mangled; Java holds the Dp as its float. */
fun a(radius: Float): e_2 = e_2.of(RoundedCornerShape(radius.dp))

/** CircleShape. */
@JvmField val a: e_2 = e_2.of(CircleShape)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its defaults mask: bits 0-3 leave a corner at 0. */
fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): e_2 =
    e_2.of(
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart.dp,
            if (defaults and 2 != 0) 0.dp else topEnd.dp,
            if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
            if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )
    )
