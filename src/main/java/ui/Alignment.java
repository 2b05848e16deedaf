package ui;

import W.b_2;

/**
 * Bridge for Alignment under a made-up name: the bridge alignments (W.b_2), with {@link Vertical}
 * and {@link Horizontal}; {@link Companion} holds the ones the code reads by letter (as W.a_2.a_3).
 */
public interface Alignment extends b_2 {
    interface Vertical extends b_2.b_3 {
    }

    interface Horizontal extends b_2.a_2 {
    }

    /** Hides Alignment's own Companion field, so that {@code Alignment.Companion.x} reads the class below. */
    Companion Companion = null;

    final class Companion {
        private Companion() {
        }

        public static final Alignment a = (Alignment) W.a_2.a_3.a;
        public static final Alignment TopStart = a;
        public static final Alignment c = (Alignment) W.a_2.a_3.c;
        public static final Vertical h = (Vertical) W.a_2.a_3.h;
        /** CenterEnd (the voice-note editor's record button, at the panel's end: a guess from its end padding). */
        public static final Alignment d = new W.b_2.Of(androidx.compose.ui.Alignment.Companion.getCenterEnd());
    }
}
