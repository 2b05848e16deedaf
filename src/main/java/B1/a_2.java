package B1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Bridge for the outline of a string resource read inside its own replace group. */
public final class a_2 {
    public static String j(Composer composer, int key, int id, Composer inner, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, inner, 0);
        if (node) {
            inner.endNode();
        } else {
            inner.endReplaceGroup();
        }
        return text;
    }

    /** Also a string outline (R8 put it under this name): the prefix, then the number ("+" and 100 give "+100"). */
    public static String i(int value, String prefix) {
        return prefix + value;
    }
}
