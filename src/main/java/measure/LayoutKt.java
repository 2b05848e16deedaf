package measure;

import androidx.compose.ui.Modifier;
import composable.ComposeNodeFactory;

/** materializerOf(modifier) under the name the voice-note editor calls it by (LayoutNodeKt). */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static ComposeNodeFactory a(Modifier modifier) {
        return LayoutNodeKt.materializerOf(modifier);
    }
}
