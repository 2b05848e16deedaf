package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the tail of a layout node's set-up (as A.i_2.d: the view configuration, the node's
 * locals and key hash, then the SkippableUpdater), under the names these files call it by (the
 * name also stands for other helpers).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RememberKt {
    private RememberKt() {
    }

    public static Object setViewConfiguration(Composer composer, ViewConfiguration configuration, Function2 setter, Composer updaterComposer) {
        return A.i_2.d(composer, configuration, setter, updaterComposer);
    }

    public static Object currentCompositeKeyHash(Composer composer, ViewConfiguration configuration, Function2 setter, Composer updaterComposer) {
        return A.i_2.d(composer, configuration, setter, updaterComposer);
    }

    public static Object remember(Composer composer, ViewConfiguration configuration, Function2 setter, Composer updaterComposer) {
        return A.i_2.d(composer, configuration, setter, updaterComposer);
    }

    public static Object rememberLocalValue(Composer composer, ViewConfiguration configuration, Function2 setter, Composer updaterComposer) {
        return A.i_2.d(composer, configuration, setter, updaterComposer);
    }

    /** The end of a data class's toString under a name these files call it by: the list, then the closing character. */
    public static String appendList(StringBuilder builder, java.util.List list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }
}
