package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Bridge for painterResource(id) under a made-up name, called without its $changed. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        return t0.d_2.a(id, composer);
    }
}
