package runtime;

import androidx.compose.runtime.ComposablesKt;

/** Bridge for ComposablesKt.invalidApplier under a made-up name (composeRuntimeError is the same throw here). */
public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void composeRuntimeError() {
        ComposablesKt.invalidApplier();
    }
}
