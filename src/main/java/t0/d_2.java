/*
 * Loads a resource as a Compose Painter for Java callers; call it only while composing, passing
 * the current Composer.
 */
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Bridge for painterResource(id), called without its $changed. */
public final class d_2 {
    private d_2() {
    }

    public static Painter a(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
