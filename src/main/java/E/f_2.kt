@file:JvmName("f_2")

package E

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Bridge for RoundedCornerShape(Dp), whose JVM name is mangled; Java holds the Dp as its float. */
fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
