package res;

import androidx.compose.runtime.Composer;

/** Bridge for colorResource(id) under a made-up name: {@code color} (the colour as its packed long). */
public final class AppResources {
    private AppResources() {
    }

    public static long color(int id, Composer composer) {
        return t0.b_2.a(id, composer);
    }

    /** colorResource(id) under the name the voice-note editor calls it by. */
    public static long colorResource(int id, Composer composer) {
        return color(id, composer);
    }
}
