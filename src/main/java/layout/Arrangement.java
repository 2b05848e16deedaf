package layout;

import A.d_2;

/**
 * Bridge for Arrangement under a made-up name: the bridge arrangements (A.d_2), with
 * {@link Horizontal}, {@link Vertical} and {@link SpacedAligned}; the fields are the ones these
 * files read (a and Start are Start, b, Top and top are Top).
 */
public final class Arrangement {
    private Arrangement() {
    }

    public interface Horizontal extends d_2.d_3 {
    }

    public interface Vertical extends d_2.k_2 {
    }

    /** A spaced arrangement (the Dp as a float), as the code builds it. */
    public static final class SpacedAligned extends d_2.h_2 {
        public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
            super(space, rtlMirror, alignment);
        }
    }

    public static final Horizontal Start = (Horizontal) d_2.a;
    public static final Horizontal a = Start;
    public static final Vertical Top = (Vertical) d_2.b;
    public static final Vertical b = Top;
    public static final Vertical top = Top;
}
