package A;

/** A step of a generated hashCode that R8 put under this name: (hash + value's hash) * multiplier. */
public final class W_2 {
    private W_2() {
    }

    public static int i(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
