package be;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Bridge for stringResource(id), called without its $changed. */
public final class d_2 {
    private d_2() {
    }

    public static String w(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
