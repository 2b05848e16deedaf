package app.bonus.history;

import J.Composer;

/** Restart lambda for EmptyStateText: recomposes it with the changed value it was first called with. */
public final class EmptyStateTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public EmptyStateTextLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BonusHistoryKt.EmptyStateText(changed, (Composer) obj);
        return kotlin.Unit.INSTANCE;
    }
}
