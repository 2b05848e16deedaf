package textstyle;

/** Bridge for the TextAlign value class under a made-up name, built as {@code new PlaceholderLambda(value)} (3 = Center). */
public final class PlaceholderLambda extends H0.h_2 {
    public PlaceholderLambda(int value) {
        super(value);
    }
}
