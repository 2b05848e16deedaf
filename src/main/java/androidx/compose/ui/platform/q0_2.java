package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;

/**
 * Bridge for one helper R8 merged under this name (the name also stands for app helpers):
 * {@link #R} the composition's resources (LocalContext's), as stringResource(id, args) reads them.
 */
public final class q0_2 {
    private q0_2() {
    }

    public static Resources R(Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }
}
