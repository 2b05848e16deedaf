package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function2;

/**
 * Bridge for a layout node's outlines under a made-up name: the tail of its set-up
 * (updateViewConfiguration, A.i_2.d) and the materializer run that opens its content group
 * (startContent, C0.g_2.l).
 */
public final class LayoutOutlines {
    private LayoutOutlines() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object updateViewConfiguration(Composer composer, ViewConfiguration viewConfiguration, Function2 setter, Composer updaterComposer) {
        return A.i_2.d(composer, viewConfiguration, setter, updaterComposer);
    }

    public static void startContent(int flags, Object materializer, Object updater, Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }
}
