package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge for ColumnScope.weight(modifier, 1f, fill = true) under a made-up name (R8 folded the weight and fill). */
public final class ColumnScopeKt {
    private ColumnScopeKt() {
    }

    public static ui.Modifier weight(Modifier modifier) {
        return ui.Modifier.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }
}
