package A8;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Bridge for RecomposeScopeImplKt.updateChangedFlags under its obfuscated name [T] (the name also stands for other helpers). */
public final class l_2 {
    private l_2() {
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
