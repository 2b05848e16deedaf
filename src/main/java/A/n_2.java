package A;

import app.common.RecomposeScopeKt;
import app.options.ReactionOption;
import app.orderreview.SheetComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas R8 merged under this name, the kind picking the composable: 2 the review's
 * reaction option. It recomposes with the changed flags it was first called with, bit 0 set.
 */
public final class n_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int changed, int kind, Object first, Object second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                SheetComposablesKt.ReactionOption((ReactionOption) first, (Function1) second, J.k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
