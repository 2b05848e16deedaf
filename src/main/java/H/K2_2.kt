package H

import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Bridge for material's TextFieldDefaults under its obfuscated name ([a] the instance). */
class K2_2 {
    companion object {
        @JvmField
        val a = K2_2()

        /** textFieldColors with the text, background and the two indicator colours (Color values as Long). */
        @JvmStatic
        @Composable
        fun c(textColor: Long, backgroundColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long): a0_2 =
            a0_2(
                TextFieldDefaults.textFieldColors(
                    textColor = Color(textColor.toULong()),
                    backgroundColor = Color(backgroundColor.toULong()),
                    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
                    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
                ),
            )
    }
}
