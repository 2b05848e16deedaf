/*
 * Keeps one OrderDraft per order type and tracks which one is selected. Switching types parks the
 * current draft and brings back the one saved for the target type.
 */
package app.ordering2;

import app.catalog.model.OrderType;

import kotlin.NoWhenBranchMatchedException;

public final class DeliveryTypeSelector {

    public OrderDraft deliverySlot;
    public OrderDraft pickupSlot;
    public OrderDraft inPlaceSlot;
    public OrderDraft selected;

    public DeliveryTypeSelector() {
    }


    /**
     * selected must be non-null, or the first line throws. With a DELIVERY draft selected,
     * switching to PICKUP stores it in deliverySlot and makes pickupSlot selected, possibly null;
     * switching back returns the same object.
     */
    public final void switchType(OrderType type) {
        // Keep the current draft under its own type, then restore the draft of the requested type
        OrderType current = selected.deliveryType;
        if (current != null) {
            switch (current) {
                case DELIVERY:
                    deliverySlot = selected;
                    break;
                case PICKUP:
                    pickupSlot = selected;
                    break;
                case IN_PLACE:
                    inPlaceSlot = selected;
                    break;
            }
        }
        switch (type) {
            case DELIVERY:
                selected = deliverySlot;
                break;
            case PICKUP:
                selected = pickupSlot;
                break;
            case IN_PLACE:
                selected = inPlaceSlot;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
