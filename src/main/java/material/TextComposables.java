/*
 * Every argument goes to H.h3_2.b unchanged and in the same order; the trailing composer, changed,
 * changed1 and defaults are Compose's change and default bitmasks for the call and are passed on
 * exactly as received.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/** Bridge for material's Text under a made-up name: hands on to the Text bridge (H.h3_2.b), same arguments. */
public final class TextComposables {
    /**
     * Holds only a static method, so it is never instantiated.
     */
    private TextComposables() {
    }

    /**
     * Several parameters share a type (color, fontSize, letterSpacing and lineHeight are all
     * long), so a swapped argument still compiles and silently shows the wrong value.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, H0.h_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        H.h3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
