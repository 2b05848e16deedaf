/*
 * Runs content under one provided composition-local value: it unwraps the p0_2 to its
 * ProvidedValue and wraps content so that every call it receives gets a bridge Composer.
 */
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function2;

/** Bridge for CompositionLocalProvider(value, content): the content gets the bridge Composer. */
public final class v_2 {
    private v_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(p0_2 value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, (Function2) R.a_2.block(content), composer, changed);
    }
}
