package hashing;

import androidx.compose.runtime.Composer;

/**
 * Steps R8 pulled out of generated code under this name: a layout node's materializer outline
 * (as C0.g_2.l) and the hashCode steps (hash + field's hash) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void composeNode(int flags, Object materializer, Object updater, Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }

    public static int addStringHash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combine(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int addBooleanHash(int hash, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
