/*
 * Returns a row measure policy for a horizontal arrangement and vertical alignment, taken from
 * A.g0_2.a; a forwards to rowMeasurePolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

/** Bridge for RowKt.rowMeasurePolicy under a made-up name (also a), called without its $changed. */
public final class RowKt {
    private RowKt() {
    }

    public static measure.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer) {
        // The cast throws ClassCastException if A.g0_2.a returns anything other than a
        // measure.MeasurePolicy.
        return (measure.MeasurePolicy) A.g0_2.a(arrangement, alignment, composer);
    }

    public static measure.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer) {
        return rowMeasurePolicy(arrangement, alignment, composer);
    }
}
