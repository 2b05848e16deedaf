/*
 * A restart lambda that Compose stores in a RecomposeScope. When that scope is recomposed, invoke
 * calls the same composable again with the same target and the caller's original changed flags.
 * Variant 0 redraws InformationScreen.InformationItemRow for an InformationItem; any other variant
 * redraws BonusHistoryKt.DateLabel for a BonusHistoryDateItem.
 */
package app.info;

import app.common.RecomposeScopeKt;

import app.bonus.history.BonusHistoryDateItem;
import app.bonus.history.BonusHistoryKt;

import runtime.Composer;

public final class ComposableInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final Object target;

    /**
     * The changed flags passed to the first call, kept so that the restart reuses them and not the
     * flags of the restart itself.
     */
    public final int changedFlags;

    /**
     * The parameter order (flags, variant, target) differs from the field order.
     */
    public ComposableInvoker(int changedFlags, int variant, Object target) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        switch (variant) {
            case 0:
                // Setting the lowest bit marks the call as forced, so the restarted function runs
                // its body instead of skipping.
                int updateChangedFlags = RecomposeScopeKt.updateChangedFlags(this.changedFlags | 1);
                InformationScreen.InformationItemRow((InformationItem) this.target, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int dateFlags = RecomposeScopeKt.updateChangedFlags(this.changedFlags | 1);
                BonusHistoryKt.DateLabel((BonusHistoryDateItem) this.target, composer, dateFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
