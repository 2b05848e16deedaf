/*
 * Builds a row's measure policy with Compose's rowMeasurePolicy from a horizontal arrangement and
 * a vertical alignment, and returns it wrapped as measure.MeasurePolicy.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import o0.E_2;

/** Bridge for RowKt.rowMeasurePolicy, called without its $changed. */
public final class g0_2 {
    private g0_2() {
    }

    public static measure.MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        // The 0 passed here fills the changed bitmask, which callers of this method never supply.
        return E_2.Companion.of(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0));
    }
}
