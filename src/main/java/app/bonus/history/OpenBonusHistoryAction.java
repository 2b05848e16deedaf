/*
 * Zero-argument callback that asks the fragment's navigation listener to go back, and does nothing
 * when the fragment currently has no listener.
 */
package app.bonus.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class OpenBonusHistoryAction extends Lambda implements Function0 {
    public final BonusTransactionsFragment fragment;

    public OpenBonusHistoryAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(0);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke() {
        // The listener is read on every call, so it reflects the fragment at invocation time, not
        // at construction.
        BonusTransactionsFragment.Navigation navigation = this.fragment.getListener();
        if (navigation != null) {
            navigation.goBack();
        }
        return Unit.INSTANCE;
    }
}
