/*
 * Returns a column measure policy for a vertical arrangement and horizontal alignment, taken from
 * A.t_2.a; a forwards to columnMeasurePolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

/** Bridge for ColumnKt.columnMeasurePolicy under a made-up name (also a), called without its $changed. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static measure.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer) {
        // The cast throws ClassCastException if A.t_2.a returns anything other than a
        // measure.MeasurePolicy.
        return (measure.MeasurePolicy) A.t_2.a(arrangement, alignment, composer);
    }

    public static measure.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer) {
        return columnMeasurePolicy(arrangement, alignment, composer);
    }
}
