package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Bridge for Updater.set under a made-up name (the setter before the value, as J.t_2.i). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        J.t_2.i(composer, setter, value);
    }
}
