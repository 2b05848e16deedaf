package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge for RowScope.weight(modifier, 1f, fill = true) under a made-up name (R8 folded the weight and fill). */
public final class RowScopeKt {
    private RowScopeKt() {
    }

    public static ui.Modifier weight(Modifier modifier) {
        return ui.Modifier.of(RowScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }
}
