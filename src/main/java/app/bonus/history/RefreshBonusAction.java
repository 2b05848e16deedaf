/*
 * Zero-argument callback that calls handleBack on the fragment it was built with each time it is
 * invoked, then returns Unit.
 */
package app.bonus.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class RefreshBonusAction extends Lambda implements Function0 {
    public final BonusTransactionsFragment fragment;

    public RefreshBonusAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(0);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.handleBack();
        return Unit.INSTANCE;
    }
}
