@file:JvmName("n_2")

package A8

import androidx.compose.ui.text.font.Font

/** Bridge for Compose's Font(resId), whose JVM name is mangled: the font with normal weight and style. */
fun b(resId: Int): Font = Font(resId)
