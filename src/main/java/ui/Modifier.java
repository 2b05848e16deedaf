package ui;

import W.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Bridge for Modifier under a made-up name: the bridge modifier (W.f_2); {@link Companion#INSTANCE} is the empty one. */
public interface Modifier extends W.Modifier {
    /** This modifier under the made-up name (bridges hand back modifiers that are one). */
    static Modifier of(androidx.compose.ui.Modifier modifier) {
        return f_2.of(modifier);
    }

    /** Hides Modifier's own Companion field, so that {@code Modifier.Companion.INSTANCE} reads the one below. */
    Companion Companion = null;

    /** Modifier.Companion: the empty modifier (its instance also under a and instance). */
    final class Companion implements Modifier {
        private static final androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;
        public static final Companion INSTANCE = new Companion();
        public static final Companion a = INSTANCE;
        public static final Companion instance = INSTANCE;

        private Companion() {
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
            return EMPTY.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
            return EMPTY.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
            return EMPTY.any(predicate);
        }

        @Override
        public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
            return EMPTY.all(predicate);
        }

        @Override
        public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
