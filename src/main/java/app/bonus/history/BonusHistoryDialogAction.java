/*
 * Callback taking a composer and a flags value that re-runs BonusHistoryKt.EmptyStateText with the
 * stored changed value, lowest bit set, passed through l_2.T.
 */
package app.bonus.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import A8.l_2;

import J.k_2;

public final class BonusHistoryDialogAction extends Lambda implements Function2 {
    public final int changed;

    public BonusHistoryDialogAction(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        ((Number) changedFlags).intValue();
        BonusHistoryKt.EmptyStateText(l_2.T(this.changed | 1), (J.Composer) obj);
        return Unit.INSTANCE;
    }
}
