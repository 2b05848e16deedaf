package shape;

/** Bridge for RoundedCornerShape(Dp) under a made-up name (mangled JVM name; the Dp as a float). */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static E.e_2 RoundedCornerShape(float radius) {
        return E.f_2.a(radius);
    }

    /** CircleShape and RoundedCornerShape(dp) under the obfuscated names the voice-note editor reads them by. */
    public static final E.e_2 a = E.e_2.Companion.of(androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

    public static E.e_2 a(float radius) {
        return RoundedCornerShape(radius);
    }
}
