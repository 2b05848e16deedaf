package shape;

/** Bridge for RoundedCornerShape(Dp) under a made-up name (mangled JVM name; the Dp as a float). */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static E.e_2 RoundedCornerShape(float radius) {
        return E.f_2.a(radius);
    }
}
