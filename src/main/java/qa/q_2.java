package qa;

/** Bridge for ExoPlayer's Assertions under the name R8 gave it: c = checkArgument. */
public final class q_2 {
    private q_2() {
    }

    public static void c(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
    }
}
