package exoplayer;

/** Bridge for ExoPlayer's Util under the name R8 gave its field: a = SDK_INT. */
public final class Util {
    private Util() {
    }

    public static final int a = com.google.android.exoplayer2.util.Util.SDK_INT;
}
