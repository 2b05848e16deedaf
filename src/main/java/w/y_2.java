package w;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** An easing under its obfuscated name (the sheet's size animation): LinearOutSlowInEasing, a guess. */
public final class y_2 {
    private y_2() {
    }

    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
}
