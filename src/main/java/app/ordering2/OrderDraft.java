/*
 * Mutable order form state for one order type. deliveryType is fixed at construction and valid
 * starts true.
 */
package app.ordering2;

import app.catalog.model.OrderType;
import app.catalog.model.Playable;
import app.catalog.model.TimeSlots;

import java.util.Date;

public final class OrderDraft {
    public boolean valid;
    public TimeSlots payment;
    public Date scheduledTime;
    public Playable address;
    public final OrderType deliveryType;

    public OrderDraft(OrderType deliveryType) {
        this.deliveryType = deliveryType;
        this.valid = true;
    }
}
