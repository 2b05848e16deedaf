package A;

import app.common.RecomposeScopeKt;
import app.orderreview.SheetComposablesKt;
import app.orderreview.SheetHeaderContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas R8 merged under this name, the kind picking the composable: 5 the review's
 * tags section. It recomposes with the changed flags it was first called with, bit 0 set.
 */
public final class o_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public o_2(int changed, int kind, Object first, Object second) {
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
            case 5:
                SheetComposablesKt.TagsSection((List) first, (SheetHeaderContent) second, J.k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
