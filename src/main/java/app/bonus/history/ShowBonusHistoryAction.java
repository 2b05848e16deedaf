package app.bonus.history;

import Qd.v_2;

import de.a_2;

import util.collections.n_2;

public final class ShowBonusHistoryAction extends n_2 implements a_2 {
    public final BonusTransactionsFragment fragment;

    public ShowBonusHistoryAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(0);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke() {
        BonusTransactionsFragment.Navigation navigation = this.fragment.navigator;
        // With no navigator set, the action does nothing.
        if (navigation != null) {
            navigation.goBack();
        }
        return v_2.a;
    }
}
