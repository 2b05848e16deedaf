/*
 * One-argument callback that takes a chosen BonusHistoryOrderItem and asks the fragment's
 * navigation listener to open that order, skipping navigation when no listener is set.
 */
package app.bonus.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class SelectBonusOrderAction extends Lambda implements Function1 {
    public final BonusTransactionsFragment fragment;

    public SelectBonusOrderAction(BonusTransactionsFragment bonusTransactionsFragment) {
        super(1);
        this.fragment = bonusTransactionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-BonusHistoryOrderItem argument throws ClassCastException here, and a null one
        // fails the check below.
        BonusHistoryOrderItem bonusHistoryOrderItem = (BonusHistoryOrderItem) obj;
        Intrinsics.checkNotNullParameter(bonusHistoryOrderItem, "it");
        BonusTransactionsFragment.Navigation navigation = this.fragment.getListener();
        if (navigation != null) {
            // The order is opened by orderId; orderNumber plays no part.
            navigation.openOrder(bonusHistoryOrderItem.orderId);
        }
        return Unit.INSTANCE;
    }
}
