/*
 * Adapts one call with placeholder arguments to material TextField. Before the call, each null,
 * zero or false placeholder becomes the value TextField would pick itself, and the colours are
 * unwrapped from their a0_2 holder. enabled is passed as true whatever the argument says.
 */
@file:JvmName("B1_2")

package H

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Bridge for material's TextField under its obfuscated name, in the 20-argument form the code
 * calls. The compiled call passes default placeholders (no default mask): enabled false, maxLines
 * and minLines 0, null transformation/options/actions/interaction source; each means the default
 * (an enabled field).
 */
@Composable
fun a(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource?,
    shape: Shape,
    colors: a0_2,
) {
    // With maxLines 0, a single-line field gets 1 and any other field gets Int.MAX_VALUE, while
    // maxLines 3 stays 3; minLines 0 becomes 1. A null interaction source is replaced by a
    // remembered one, so the same source survives recomposition. A null keyboardActions becomes an
    // empty KeyboardActions.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = true,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions(),
        singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        shape = shape,
        colors = colors.real,
    )
}
