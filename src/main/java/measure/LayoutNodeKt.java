/*
 * Wraps the Compose materializerOf result in a ComposeNodeFactory; materialize is a second name
 * for the same call.
 */
package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import composable.ComposeNodeFactory;

/** Bridge for LayoutKt.materializerOf under a made-up name (also materialize). */
public final class LayoutNodeKt {
    private LayoutNodeKt() {
    }

    public static ComposeNodeFactory materializerOf(Modifier modifier) {
        // The single-type import picks androidx's LayoutKt here, shadowing this package's own
        // LayoutKt class.
        return ComposeNodeFactory.of(LayoutKt.materializerOf(modifier));
    }

    public static ComposeNodeFactory materialize(Modifier modifier) {
        return materializerOf(modifier);
    }
}
