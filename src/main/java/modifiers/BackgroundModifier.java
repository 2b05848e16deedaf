/*
 * Clips a Compose modifier to a shape and returns the result wrapped in this project's ui.Modifier
 * type.
 */
package modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Bridge for ClipKt.clip under a made-up name. */
public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    public static ui.Modifier clip(Modifier modifier, Shape shape) {
        // It takes androidx's Modifier but returns ui.Modifier.
        return ui.Modifier.of(ClipKt.clip(modifier, shape));
    }
}
