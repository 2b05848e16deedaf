package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Bridge for painterResource(id) under a made-up name: {@code painter}. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painter(int id, Composer composer) {
        return t0.d_2.a(id, composer);
    }
}
