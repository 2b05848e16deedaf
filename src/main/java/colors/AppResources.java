package colors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Bridge for colorResource(id) under a made-up name, called without its $changed; the colour is its packed long. */
public final class AppResources {
    private AppResources() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** colorResource(id) under its other name here (getColor), the same colour. */
    public static long getColor(int id, Composer composer) {
        return colorResource(id, composer);
    }
}
