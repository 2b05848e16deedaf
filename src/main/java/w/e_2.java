package w;

import J.StateOf;
import J.U0_2;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Bridge for AnimateAsStateKt: {@link #a} animateFloatAsState, {@link #b(Object, TwoWayConverter,
 * AnimationSpec, Object, String, Function1, Composer, int, int)} animateValueAsState (their
 * states under the bridge name), and {@link #b} the default spring for Dp (as K0.e_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    private e_2() {
    }

    /** spring(visibilityThreshold = Dp.VisibilityThreshold): no bounce, medium stiffness. */
    public static final X_2<K0.e_2> b = new X_2<>(AnimationSpecKt.spring(1f, 1500f, new K0.e_2(0.1f)));

    public static U0_2 a(float target, AnimationSpec spec, float visibilityThreshold, String label, Function1 listener, Composer composer, int changed, int defaults) {
        return StateOf.of(AnimateAsStateKt.animateFloatAsState(target, spec, visibilityThreshold, label, listener, composer, changed, defaults));
    }

    public static U0_2 b(Object target, TwoWayConverter converter, AnimationSpec spec, Object visibilityThreshold, String label, Function1 listener, Composer composer, int changed, int defaults) {
        return StateOf.of(AnimateAsStateKt.animateValueAsState(target, converter, spec, visibilityThreshold, label, listener, composer, changed, defaults));
    }
}
