/*
 * Value object for the current-order banner: eight fields set once in the constructor, with
 * equals, hashCode and toString written out by hand. Only id and orderReceivingTimeTitle are
 * checked non-null on construction. The other references may be null, and equals handles that
 * through Intrinsics.areEqual.
 */
package app.banners;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Order;
import app.catalog.model.OrderStatus;
import util.HashUtils;

public final class CurrentOrderBannerItem extends BannersItem {
    public final String id;
    public final String orderNumber;
    public final String orderStatusName;
    public final OrderStatus orderStatus;
    public final boolean isPickup;
    public final String orderReceivingTimeTitle;
    public final String orderReceivingTimeValue;
    public final Order.OrderDelivery receiptInformation;

    public CurrentOrderBannerItem(String id, String orderNumber, String orderStatusName, OrderStatus orderStatus, boolean isPickup, String orderReceivingTimeTitle, String orderReceivingTimeValue, Order.OrderDelivery receiptInformation) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(orderReceivingTimeTitle, "orderReceivingTimeTitle");
        this.id = id;
        this.orderNumber = orderNumber;
        this.orderStatusName = orderStatusName;
        this.orderStatus = orderStatus;
        this.isPickup = isPickup;
        this.orderReceivingTimeTitle = orderReceivingTimeTitle;
        this.orderReceivingTimeValue = orderReceivingTimeValue;
        this.receiptInformation = receiptInformation;
    }

    /**
     * Compares fields in declaration order and stops at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentOrderBannerItem)) {
            return false;
        }
        CurrentOrderBannerItem item = (CurrentOrderBannerItem) other;
        String id = item.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, item.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderStatusName, item.orderStatusName)) {
            return false;
        }
        // orderStatus uses != rather than areEqual, so two distinct instances that would be equal
        // under equals still count as different here.
        if (this.orderStatus != item.orderStatus) {
            return false;
        }
        if (this.isPickup != item.isPickup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderReceivingTimeTitle, item.orderReceivingTimeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderReceivingTimeValue, item.orderReceivingTimeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptInformation, item.receiptInformation)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 between
     * steps, partly through HashUtils.combineHash and HashUtils.combineBoolean.
     */
    public final int hashCode() {
        int result = this.id.hashCode();
        int result2 = HashUtils.combineHash(this.orderNumber, result * 31, 31);
        String statusName = this.orderStatusName;
        // A null orderStatusName contributes 0, as do a null orderStatus or
        // orderReceivingTimeValue below.
        int hashCode = (result2 + (statusName == null ? 0 : statusName.hashCode())) * 31;
        OrderStatus orderStatus = this.orderStatus;
        int result3 = HashUtils.combineBoolean((hashCode + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31, this.isPickup, 31);
        int result5 = HashUtils.combineHash(this.orderReceivingTimeTitle, result3, 31);
        String timeValue = this.orderReceivingTimeValue;
        // receiptInformation is dereferenced without a null check, so a null value, which the
        // constructor and equals accept, makes hashCode throw NullPointerException.
        return this.receiptInformation.hashCode() + ((result5 + (timeValue != null ? timeValue.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The printed prefix is BannerCurrentOrderItem, not the class name, which matters when
        // searching logs.
        return "BannerCurrentOrderItem(id=" + this.id + ", orderNumber=" + this.orderNumber + ", orderStatusName=" + this.orderStatusName + ", orderStatus=" + this.orderStatus + ", isPickup=" + this.isPickup + ", orderReceivingTimeTitle=" + this.orderReceivingTimeTitle + ", orderReceivingTimeValue=" + this.orderReceivingTimeValue + ", receiptInformation=" + this.receiptInformation + ')';
    }
}
