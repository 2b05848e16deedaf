/*
 * Builds a column's measure policy with Compose's columnMeasurePolicy from a vertical arrangement
 * and a horizontal alignment, and returns it wrapped as measure.MeasurePolicy.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import o0.E_2;

/** Bridge for ColumnKt.columnMeasurePolicy, called without its $changed. */
public final class t_2 {
    private t_2() {
    }

    public static measure.MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // The 0 passed here fills the changed bitmask; the result goes through E_2.Companion.of
        // before it is returned.
        return E_2.Companion.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0));
    }
}
