/*
 * Gets a Box's remembered measure policy from its content alignment and min-constraint flag, and
 * returns it wrapped as measure.MeasurePolicy.
 */
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import o0.E_2;

/** Bridge for BoxKt.rememberBoxMeasurePolicy, called without its $changed. */
public final class j_2 {
    private j_2() {
    }

    public static measure.MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // This call remembers through the composer, so it has to run during composition.
        return E_2.Companion.of(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0));
    }
}
