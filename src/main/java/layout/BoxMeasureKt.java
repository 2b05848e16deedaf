package layout;

import androidx.compose.runtime.Composer;

/** Bridge for BoxKt.rememberBoxMeasurePolicy under a made-up name, called without its $changed. */
public final class BoxMeasureKt {
    private BoxMeasureKt() {
    }

    public static measure.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return (measure.MeasurePolicy) A.j_2.c(alignment, propagateMinConstraints, composer);
    }

    /** An empty box (a backdrop or a dot) under the name the voice-note editor calls it by. */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        EmptyBox.box(modifier, composer);
    }
}
