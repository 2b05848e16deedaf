/*
 * Codes for order validation outcomes, ending with INTERNAL_ERROR and UNKNOWN; getEntries returns
 * the EnumEntries built once from values() in declaration order.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum ValidationError {
    RESTAURANT_INVALID,
    MIN_ORDER_PRICE_INVALID,
    SUM_ORDER_INVALID,
    GO_TO_PLACE_TIME_INVALID,
    DELIVERY_TIME_INVALID,
    ZONE_INVALID,
    NO_CUSTOMER,
    WRONG_ORDER_TYPE,
    TO_DATETIME_NOT_PROVIDED,
    INVALID_PROMOTION_PRODUCT,
    CITY_STOP,
    DELIVERY_CAN_BE_CHEAPER,
    DELIVERY_CAN_BE_FREE,
    DELIVERY_CAN_BE_LONGER,
    INTERNAL_ERROR,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValidationError> getEntries() {
        return $ENTRIES;
    }
}
