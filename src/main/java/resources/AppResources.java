package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Bridge for colorResource(id) under a made-up name (also color), called without its $changed; the colour is its packed long. */
public final class AppResources {
    private AppResources() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long color(int id, Composer composer) {
        return colorResource(id, composer);
    }
}
