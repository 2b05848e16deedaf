/*
 * Builds Compose's column measure policy for a vertical arrangement and horizontal alignment by
 * calling foundation's ColumnKt.columnMeasurePolicy directly.
 */
package layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge for ColumnKt.columnMeasurePolicy under a made-up name, called without its $changed. */
public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static MeasurePolicy policy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The trailing 0 fills the changed-flags argument, so no argument is marked as known
        // unchanged.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
