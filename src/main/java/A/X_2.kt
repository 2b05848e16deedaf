@file:JvmName("X_2")

package A

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for Modifier.padding(horizontal, vertical), whose JVM name is mangled; Dp values are floats. */
fun C(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
