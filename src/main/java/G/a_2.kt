@file:JvmName("a_2")

package G

import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Bridge for the provider of a content colour and a text style (merged into the one in effect)
 * around [content] (a composable lambda); the colour travels as a packed long.
 */
@Composable
fun b(contentColor: Long, textStyle: TextStyle, content: Any) {
    val merged = LocalTextStyle.current.merge(textStyle)
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    CompositionLocalProvider(
        LocalContentColor provides Color(contentColor.toULong()),
        LocalTextStyle provides merged,
        content = body,
    )
}
