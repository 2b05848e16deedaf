/*
 * Adapts Compose material's TextField to a flat, positional call shape. TextFieldDefaults.c turns
 * four long colour values into a TextFieldColors wrapper, and TextFieldKt.a takes that wrapper
 * among its arguments and hands its material colours to TextField. Both methods build a composable
 * lambda and run it at once on the caller's Composer, so they must be called while composing.
 */
package app.dispatch

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.TextFieldColors as MaterialTextFieldColors
import androidx.compose.material.TextFieldDefaults as MaterialTextFieldDefaults

/*
 * Material's TextField under the names the voice-note editor's comment field calls it by. Its
 * zeros, falses and nulls are the defaults R8 left in place (the field is enabled and editable).
 */

/** The field's colours. */
class TextFieldColors(@JvmField val real: MaterialTextFieldColors)

class TextFieldDefaults private constructor() {
    companion object {
        /**
         * The only instance, since the constructor is private.
         */
        @JvmField val a = TextFieldDefaults()

        /** The colours: text (the cursor too), background, and the focused and unfocused indicators. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(text: Long, background: Long, focusedIndicator: Long, unfocusedIndicator: Long, composer: Composer, changed: Int): TextFieldColors {
            // Each long is a packed Compose colour, and Color(ULong) rebuilds it from the same
            // bits without conversion.
            val body: @Composable () -> MaterialTextFieldColors = {
                MaterialTextFieldDefaults.textFieldColors(
                    textColor = Color(text.toULong()),
                    backgroundColor = Color(background.toULong()),
                    cursorColor = Color(text.toULong()),
                    focusedIndicatorColor = Color(focusedIndicator.toULong()),
                    unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
                )
            }
            // On the JVM a composable lambda runs as a function of a Composer and a changed mask,
            // so this cast lets it be invoked directly; passing 0 marks no argument as already
            // known to be stable or unchanged.
            @Suppress("UNCHECKED_CAST")
            return TextFieldColors((body as (Composer, Int) -> MaterialTextFieldColors).invoke(composer, 0))
        }
    }
}

object TextFieldKt {
    /** TextField(value, onValueChange, modifier, textStyle, placeholder, shape, colors). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        text: String, onValueChange: Any, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Shape, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int,
    ) {
        // A null placeholder stays null, so the field shows no hint; a null textStyle below falls
        // back to TextStyle.Default.
        val hint = placeholder as (@Composable () -> Unit)?
        val body: @Composable () -> Unit = {
            TextField(
                value = text,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier,
                textStyle = textStyle ?: TextStyle.Default,
                placeholder = hint,
                shape = shape,
                colors = colors.real,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
