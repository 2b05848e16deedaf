package app.common;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The restart lambdas' flag helper, handing on to Compose's RecomposeScopeImplKt.
 */
public final class RecomposeScopeKt {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
