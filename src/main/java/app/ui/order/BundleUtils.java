/*
 * Static wrappers over typed or extended platform calls for text metrics and bundle extras.
 */
package app.ui.order;

import android.os.Bundle;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import java.util.ArrayList;

public final class BundleUtils {
    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Uses fallback line spacing and allocates new metrics; the result is null when the text
        // is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static ArrayList getParcelableConditions(Bundle bundle) {
        return bundle.getParcelableArrayList("extra_conditions", CartItem.class);
    }
}
