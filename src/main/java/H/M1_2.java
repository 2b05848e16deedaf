package H;

import J.k_2;

import app.bonus.history.BonusHistoryKt;
import app.bonus.history.RefreshBonusAction;
import app.bonus.history.ShowBonusHistoryAction;
import app.common.RecomposeScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of composables that take two actions (R8 merged them under this name, the kind
 * picking the composable): 4 the bonus history summary card. It recomposes with the changed
 * flags it was first called with, bit 0 set.
 */
public final class M1_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public M1_2(int changed, int kind, Function0 first, Function0 second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                BonusHistoryKt.SummaryCard((RefreshBonusAction) first, (ShowBonusHistoryAction) second, k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
