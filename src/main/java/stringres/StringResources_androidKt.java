package stringres;

import androidx.compose.runtime.Composer;

/** stringResource(id) under the obfuscated member name the voice-note editor calls it by (be.d_2.w). */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static String w(int id, Composer composer) {
        return be.d_2.w(id, composer);
    }
}
