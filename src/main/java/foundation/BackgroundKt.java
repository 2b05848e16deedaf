package foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Bridge for Modifier.background(Color, Shape) under a made-up name (the colour as its packed long). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ui.Modifier background(Modifier modifier, long color, Shape shape) {
        return drawing.BackgroundKt.background(modifier, color, shape);
    }

    /** background(modifier, color, shape) under the obfuscated name the voice-note editor calls it by. */
    public static ui.Modifier h(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }
}
