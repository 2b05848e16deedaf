/*
 * An immutable value holder for the map and delivery part of the order details: three locations, a
 * flag for a failed courier update, and the delivery receipt data. equals, hashCode and toString
 * cover all five fields, so two instances are equal only when every field matches.
 */
package app.orderreview;

import app.catalog.model.GeoPoint;
import app.catalog.model.Order;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class OrderDetailsCourierState {
    /**
     * Any of the object fields may be null; equals, hashCode and toString all handle null.
     */
    public final GeoPoint orderLocation;
    public final GeoPoint restaurantLocation;
    public final GeoPoint courierLocation;
    public final boolean isCourierInfoUpdateFailed;
    public final Order.OrderDelivery receiptInformation;

    public OrderDetailsCourierState(GeoPoint orderLocation, GeoPoint restaurantLocation, GeoPoint courierLocation, boolean isCourierInfoUpdateFailed, Order.OrderDelivery orderDelivery) {
        this.orderLocation = orderLocation;
        this.restaurantLocation = restaurantLocation;
        this.courierLocation = courierLocation;
        this.isCourierInfoUpdateFailed = isCourierInfoUpdateFailed;
        this.receiptInformation = orderDelivery;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Object
     * fields use Intrinsics.areEqual, so two nulls count as equal. Two states with the same points
     * and receipt but different flags are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailsCourierState)) {
            return false;
        }
        OrderDetailsCourierState orderDetailsCourierState = (OrderDetailsCourierState) other;
        if (!Intrinsics.areEqual(this.orderLocation, orderDetailsCourierState.orderLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantLocation, orderDetailsCourierState.restaurantLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courierLocation, orderDetailsCourierState.courierLocation)) {
            return false;
        }
        if (this.isCourierInfoUpdateFailed != orderDetailsCourierState.isCourierInfoUpdateFailed) {
            return false;
        }
        return Intrinsics.areEqual(this.receiptInformation, orderDetailsCourierState.receiptInformation);
    }

    /**
     * Fields are folded with multiplier 31, and each null field adds 0. With all three points
     * null, the running value is 0 when HashUtils.combine receives it with the flag and 31. The
     * receipt's hash, or 0 when it is null, is added last.
     */
    @Override
    public final int hashCode() {
        GeoPoint geoPoint = this.orderLocation;
        int hashCode = (geoPoint == null ? 0 : geoPoint.hashCode()) * 31;
        GeoPoint geoPoint2 = this.restaurantLocation;
        int hashCode2 = (hashCode + (geoPoint2 == null ? 0 : geoPoint2.hashCode())) * 31;
        GeoPoint geoPoint3 = this.courierLocation;
        int combined = HashUtils.combine((hashCode2 + (geoPoint3 == null ? 0 : geoPoint3.hashCode())) * 31, this.isCourierInfoUpdateFailed, 31);
        Order.OrderDelivery orderDelivery = this.receiptInformation;
        return combined + (orderDelivery != null ? orderDelivery.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; null fields print as null through string
     * concatenation.
     */
    @Override
    public final String toString() {
        return "OrderDetailsCourierState(orderLocation=" + this.orderLocation + ", restaurantLocation=" + this.restaurantLocation + ", courierLocation=" + this.courierLocation + ", isCourierInfoUpdateFailed=" + this.isCourierInfoUpdateFailed + ", receiptInformation=" + this.receiptInformation + ")";
    }

}
