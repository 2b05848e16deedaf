package app.bonus.history;

import util.collections.l_2;

public final class BonusHistoryOrderItem implements BonusItem {
    public final String orderId;
    public final String orderNumber;

    public BonusHistoryOrderItem(String orderId, String orderNumber) {
        l_2.f(orderId, "orderId");
        l_2.f(orderNumber, "orderNumber");
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusHistoryOrderItem)) {
            return false;
        }
        BonusHistoryOrderItem bonusHistoryOrderItem = (BonusHistoryOrderItem) obj;
        return l_2.a(this.orderId, bonusHistoryOrderItem.orderId) && l_2.a(this.orderNumber, bonusHistoryOrderItem.orderNumber);
    }

    @Override
    public final int hashCode() {
        // Follows the 31 * a + b pattern over orderId, then orderNumber, so both equals fields
        // count; hashes 1 and 2 give 33.
        return this.orderNumber.hashCode() + (this.orderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BonusHistoryOrderItem(orderId=" + this.orderId + ", orderNumber=" + this.orderNumber + ')';
    }
}
