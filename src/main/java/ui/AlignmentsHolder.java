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
        /** The gift banners' (ObviRiaItemsKt) label strip, its text, and the progress banner's title column: bottom centre, centre, bottom start (guesses from the layouts: the strip overlays the picture's foot). */
        public static final Alignment labelAlignment = new W.b_2.Of(androidx.compose.ui.Alignment.Companion.getBottomCenter());
        public static final Alignment labelTextAlignment = new W.b_2.Of(androidx.compose.ui.Alignment.Companion.getCenter());
        public static final Alignment progressAlignment = new W.b_2.Of(androidx.compose.ui.Alignment.Companion.getBottomStart());
    }

    public static final class Alignments {
        private Alignments() {
        }

        public static final Alignment Center = Alignment.Companion.c;
    }
}
