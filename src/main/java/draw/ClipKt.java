package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Bridge for ClipKt.clip under a made-up name. */
public final class ClipKt {
    private ClipKt() {
    }

    public static ui.Modifier clip(Modifier modifier, Shape shape) {
        return ui.Modifier.of(androidx.compose.ui.draw.ClipKt.clip(modifier, shape));
    }

    /** clip(modifier, shape) under the obfuscated name the voice-note editor calls it by. */
    public static ui.Modifier i(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }
}
