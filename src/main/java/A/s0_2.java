package A;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the same layout-block outlines as {@link C0.g_2#l} ({@link #n}) and {@link i_2#d}
 * ({@link #e}) under another obfuscated name (the name also stands for other helpers).
 */
public final class s0_2 {
    private s0_2() {
    }

    public static void n(int flags, Object materializer, Object updater, Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object e(Composer composer, ViewConfiguration viewConfiguration, Function2 setter, Composer updaterComposer) {
        return i_2.d(composer, viewConfiguration, setter, updaterComposer);
    }
}
