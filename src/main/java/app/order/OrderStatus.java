/*
 * Turns a catalog order status, an order type and a date into the status shown here, through the
 * static StatusMapper.map. The date is checked first, so a far enough date yields PREORDER
 * whatever the status is, even CANCELLED. Otherwise pickup and in-place orders share one mapping
 * and delivery orders use another. The two mappings differ only for ON_WAY and WAIT.
 */
package app.order;

import kotlin.enums.EnumEntries;
import app.catalog.model.OrderType;

import app.common.CommonUtils;

import java.util.Date;

public enum OrderStatus {
    CANCELLED,
    PROCESSING,
    PREORDER,
    IN_PROGRESS,
    COOKING,
    WAIT_FOR_COURIER,
    READY_FOR_PICKUP,
    DELIVERY,
    DONE;
    
    /**
     * Built once from values() and returned by getEntries, so every caller shares one list.
     */
    private static final EnumEntries<OrderStatus> entries = CommonUtils.enumEntriesOf(values());
    /**
     * Holds a StatusMapper instance, although map is static and can be called on the class itself.
     */
    public static final StatusMapper Companion = new StatusMapper();

    public static EnumEntries<OrderStatus> getEntries() {
        return entries;
    }

    public static final class StatusMapper {
        
        public static OrderStatus map(app.catalog.model.OrderStatus orderStatus, OrderType orderType, Date date) {
            OrderStatus preorder;
            // A null date yields null before the type or status is looked at.
            if (date == null) {
                return null;
            }
            // Example: a date accepted by isTomorrow, with DELIVERY and CANCELLED, returns
            // PREORDER; today's date falls through to the type checks.
            if (CommonUtils.isTomorrow(date) || date.after(CommonUtils.addDaysAtMidnight(new Date(), 2))) {
                return OrderStatus.PREORDER;
            }
            if (orderType == OrderType.PICKUP || orderType == OrderType.IN_PLACE) {
                if (orderStatus != null) {
                    switch (orderStatus) {
                        case PROCESSING:
                            preorder = OrderStatus.PROCESSING;
                            return preorder;
                        case IN_PROGRESS:
                            preorder = OrderStatus.IN_PROGRESS;
                            return preorder;
                        case COOKING:
                            preorder = OrderStatus.COOKING;
                            return preorder;
                        // For pickup and in-place orders, ON_WAY is shown as COOKING and WAIT as
                        // READY_FOR_PICKUP; the delivery branch maps the same two to DELIVERY and
                        // WAIT_FOR_COURIER.
                        case ON_WAY:
                            preorder = OrderStatus.COOKING;
                            return preorder;
                        case DONE:
                            preorder = OrderStatus.DONE;
                            return preorder;
                        case CANCELLED:
                            preorder = OrderStatus.CANCELLED;
                            return preorder;
                        case WAIT:
                            preorder = OrderStatus.READY_FOR_PICKUP;
                            return preorder;
                        // Catalog statuses not listed here return null.
                        default:
                            preorder = null;
                            return preorder;
                    }
                }
            } else if (orderType == OrderType.DELIVERY) {
                if (orderStatus != null) {
                    switch (orderStatus) {
                        case PROCESSING:
                            preorder = OrderStatus.PROCESSING;
                            return preorder;
                        case IN_PROGRESS:
                            preorder = OrderStatus.IN_PROGRESS;
                            return preorder;
                        case COOKING:
                            preorder = OrderStatus.COOKING;
                            return preorder;
                        case ON_WAY:
                            preorder = OrderStatus.DELIVERY;
                            return preorder;
                        case DONE:
                            preorder = OrderStatus.DONE;
                            return preorder;
                        case CANCELLED:
                            preorder = OrderStatus.CANCELLED;
                            return preorder;
                        case WAIT:
                            preorder = OrderStatus.WAIT_FOR_COURIER;
                            return preorder;
                        default:
                            preorder = null;
                            return preorder;
                    }
                }
            }
            // Reached for a null status or for any order type other than PICKUP, IN_PLACE and
            // DELIVERY.
            preorder = null;
            return preorder;
        }
    }
}
