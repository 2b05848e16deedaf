/*
 * Seven order states from PROCESSING to WAIT; getEntries returns the EnumEntries built once from
 * values() in declaration order.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum OrderStatus {
    PROCESSING,
    IN_PROGRESS,
    COOKING,
    ON_WAY,
    DONE,
    CANCELLED,
    WAIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }
}
