@file:JvmName("t_2")

package x

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Bridge for clickable(interactionSource, indication, ...) (mangled JVM name) called without
 * onClickLabel and role; bit 2 of [defaults] leaves enabled at its default, true.
 */
fun b(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
    defaults: Int,
): Modifier = modifier.clickable(
    interactionSource,
    indication,
    enabled = if (defaults and 4 != 0) true else enabled,
    onClick = onClick,
)
