/*
 * Holds an order's id and number as a BonusItem value, which is compared, hashed and printed by
 * both fields together.
 */
package app.bonus.history;

import kotlin.jvm.internal.Intrinsics;

public final class BonusHistoryOrderItem implements BonusItem {
    public final String orderId;
    public final String orderNumber;

    public BonusHistoryOrderItem(String orderId, String orderNumber) {
        // If either argument is null, this throws before any field is set.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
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
        // Items are equal only when both orderId and orderNumber match; the same number with a
        // different id is unequal.
        return Intrinsics.areEqual(this.orderId, bonusHistoryOrderItem.orderId) && Intrinsics.areEqual(this.orderNumber, bonusHistoryOrderItem.orderNumber);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * orderId hash + orderNumber hash, consistent with equals; for example,
        // hashes 2 and 5 give 67. Overflow wraps silently.
        return this.orderNumber.hashCode() + (this.orderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BonusHistoryOrderItem(orderId=" + this.orderId + ", orderNumber=" + this.orderNumber + ')';
    }
}
