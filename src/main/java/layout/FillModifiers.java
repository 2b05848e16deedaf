package layout;

import androidx.compose.ui.Modifier;

/** The rest of a row's width (weight 1, filling), under the name the voice-note editor calls it by. */
public final class FillModifiers {
    private FillModifiers() {
    }

    public static ui.Modifier fillRemaining(Modifier modifier) {
        return RowScopeKt.weight(modifier);
    }
}
