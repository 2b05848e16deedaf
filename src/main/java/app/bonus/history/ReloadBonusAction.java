package app.bonus.history;

import Qd.v_2;

import de.a_2;

import util.collections.n_2;

public final class ReloadBonusAction extends n_2 implements a_2 {
    public final BonusTransactionsFragment fragment;

    public ReloadBonusAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(0);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke() {
        // Takes no arguments and delegates to the fragment's handleBack.
        this.fragment.handleBack();
        return v_2.a;
    }
}
