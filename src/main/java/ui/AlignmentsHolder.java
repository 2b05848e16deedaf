package ui;

/** Bridge for Alignment.Companion under another made-up name, with the names these files read. */
public final class AlignmentsHolder {
    private AlignmentsHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static final Alignment TopStart = Alignment.Companion.a;
        public static final Alignment topStart = TopStart;
        public static final Alignment.Vertical Top = (Alignment.Vertical) W.a_2.a_3.g;
        public static final Alignment.Vertical CenterVertically = (Alignment.Vertical) W.a_2.a_3.h;
        public static final Alignment.Horizontal Start = (Alignment.Horizontal) W.a_2.a_3.i;
        public static final Alignment.Horizontal start = Start;
        public static final Alignment.Horizontal CenterHorizontally = (Alignment.Horizontal) W.a_2.a_3.j;
    }

    public static final class Alignments {
        private Alignments() {
        }

        public static final Alignment Center = Alignment.Companion.c;
    }
}
