package C0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Bridge for the outline that runs a layout node's materializer (its modifier) and opens the
 * content group under key. Written in Java: the materializer is a composable lambda, which is
 * every FunctionN at once, and Kotlin's cast to a three-argument function would reject it.
 */
public final class g_2 {
    @SuppressWarnings("unchecked")
    public static void l(int flags, Object materializer, Object updater, Composer composer, int key) {
        ((Function3<Object, Composer, Integer, Object>) materializer).invoke(updater, composer, flags);
        composer.startReplaceableGroup(key);
    }

    /** Also a data class's hashCode step (R8 outlines it under this name): adds a Boolean's hash, then multiplies. */
    public static int c(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Also a data class's hashCode step (R8 outlines it under this name): adds a String's hash, then multiplies. */
    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
