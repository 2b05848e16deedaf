package app.util;

/**
 * The hashCode steps R8 pulled out of the data classes under this name: (hash + field's hash) *
 * multiplier, as hashing.HashUtils does them.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return hashing.HashUtils.mixBoolean(hash, value, multiplier);
    }

    public static int mixString(String value, int hash, int multiplier) {
        return hashing.HashUtils.addStringHash(value, hash, multiplier);
    }
}
