package shape;

/** Bridge for RoundedCornerShape(Dp) under a made-up name: {@code rounded}. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static E.e_2 rounded(float radius) {
        return E.f_2.a(radius);
    }
}
