package app.bonus.history;

import J.Composer;

import app.common.RecomposeScopeKt;

/**
 * Restart lambda for BonusRefileRow: recomposes the row for the same transfer with the changed
 * flags it was first called with, bit 0 set (the pattern of BonusHistoryScreenLambda).
 */
public final class BonusRefileRowRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Route item;
    public final int changedFlags;

    public BonusRefileRowRestart(Route item, int changed) {
        super(2);
        this.item = item;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BonusHistoryKt.BonusRefileRow(item, (Composer) obj, RecomposeScopeKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
