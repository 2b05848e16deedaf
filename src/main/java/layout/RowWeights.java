package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge for RowScope.weight(modifier, 1f, fill = true) under a made-up name (as A.i0_2). */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weighted(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
