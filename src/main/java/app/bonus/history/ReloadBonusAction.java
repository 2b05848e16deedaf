/*
 * Zero-argument callback that forwards every invocation to the stored fragment's handleBack and
 * returns Unit; a null fragment makes invoke throw NullPointerException.
 */
package app.bonus.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ReloadBonusAction extends Lambda implements Function0 {
    public final BonusTransactionsFragment fragment;

    public ReloadBonusAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(0);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.handleBack();
        return Unit.INSTANCE;
    }
}
