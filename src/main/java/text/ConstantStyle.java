package text;

/** Bridge for the TextAlign value class under a made-up name, built as {@code new ConstantStyle(value)} (3 = Center). */
public final class ConstantStyle extends H0.h_2 {
    public ConstantStyle(int value) {
        super(value);
    }
}
