package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge: the list's modifier in its column, ColumnScope.weight(modifier, 1f, fill = true) (R8 folded the weight; a guess from its place). */
public final class ListModifiers {
    private ListModifiers() {
    }

    public static ui.Modifier fillWithInsets(Modifier modifier) {
        return ui.Modifier.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }
}
