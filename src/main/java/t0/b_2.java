package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Bridge for colorResource(id), called without its $changed; the colour is its packed long. */
public final class b_2 {
    private b_2() {
    }

    public static long a(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
