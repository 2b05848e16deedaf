package A;

import W.f_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge for RowScope.weight(modifier, 1f, fill = true) (R8 folded the weight and fill). */
public final class i0_2 {
    private i0_2() {
    }

    public static f_2 a(Modifier modifier) {
        return f_2.Companion.of(RowScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }
}
