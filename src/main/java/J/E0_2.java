package J;

import androidx.compose.runtime.ComposablesKt;

/** Bridge for ComposablesKt.invalidApplier (it throws). */
public final class E0_2 {
    private E0_2() {
    }

    public static void a() {
        ComposablesKt.invalidApplier();
    }
}
