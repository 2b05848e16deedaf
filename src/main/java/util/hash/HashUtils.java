package util.hash;

/**
 * Hash steps the compiler pulled out of the catalog rows' generated hashCode: add a field's hash,
 * then multiply.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combine(String value, int hash, int multiplier) {
        return combineString(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
