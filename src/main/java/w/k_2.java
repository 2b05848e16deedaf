package w;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Bridge for tween under its obfuscated name: d(durationMillis, defaults, easing), the defaults
 * mask marking the delay (bit 1) and the easing (bit 2) as left at their defaults (0 ms,
 * FastOutSlowInEasing). The spec comes under the bridge name X_2.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    private k_2() {
    }

    public static X_2 d(int durationMillis, int defaults, Object easing) {
        Easing e = (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : (Easing) easing;
        return new X_2(AnimationSpecKt.tween(durationMillis, 0, e));
    }
}
