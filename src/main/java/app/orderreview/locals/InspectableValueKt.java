package app.orderreview.locals;

import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.l0_2$a;

/** NoInspectorInfo under the obfuscated member name the review sheet reads it by (l0_2.a_5). */
public final class InspectableValueKt {
    private InspectableValueKt() {
    }

    public static final l0_2$a a_5 = l0_2.a_5;
}
