package app.bonus.history;

import Qd.v_2;

import util.collections.l_2;
import util.collections.n_2;

public final class SelectBonusOrderAction extends n_2 implements de.l_2 {
    public final BonusTransactionsFragment fragment;

    public SelectBonusOrderAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(1);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Opens the chosen item by orderId, not orderNumber; nothing happens when no navigator is
        // set.
        BonusHistoryOrderItem bonusHistoryOrderItem = (BonusHistoryOrderItem) obj;
        l_2.f(bonusHistoryOrderItem, "it");
        BonusTransactionsFragment.Navigation navigation = this.fragment.navigator;
        if (navigation != null) {
            navigation.openOrder(bonusHistoryOrderItem.orderId);
        }
        return v_2.a;
    }
}
