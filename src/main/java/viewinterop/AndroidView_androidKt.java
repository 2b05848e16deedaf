package viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** AndroidView(factory, modifier, update) under the name the voice-note editor calls it by (M0.e_2). */
public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void a(Object factory, Modifier modifier, Object update, Composer composer, int changed) {
        M0.e_2.a(factory, modifier, update, composer, changed);
    }
}
