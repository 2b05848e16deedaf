package app.bonus.history;

import A8.l_2;

import J.k_2;

import Qd.v_2;

import de.p_2;

import util.collections.n_2;

public final class BonusHistoryDialogAction extends n_2 implements p_2 {
    public final int changed;

    public BonusHistoryDialogAction(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // changed | 1 always sets the lowest bit, so 4 becomes 5.
        BonusHistoryKt.EmptyStateText(l_2.T(this.changed | 1), (k_2) obj);
        return v_2.a;
    }
}
