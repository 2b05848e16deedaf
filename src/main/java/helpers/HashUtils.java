package helpers;

import androidx.compose.runtime.Composer;

/**
 * Bridge for the outline that runs a layout node's materializer and opens its content group (as
 * C0.g_2.l), under the names these files call it by, and a hashCode step R8 merged here.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void invoke(int flags, Object materializer, Object updater, Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }

    public static void composeNode(int flags, Object materializer, Object updater, Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }

    public static void applyMaterializer(int flags, Object materializer, Object updater, Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }

    /** One step of a generated hashCode for a boolean field: (hash + value's hash) * multiplier. */
    public static int hashBoolean(int hash, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
