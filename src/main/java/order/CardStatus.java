/*
 * Three card states; getEntries returns the EnumEntries built once from values() when the class
 * loads.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum CardStatus {
    ACTIVE,
    EXPIRED,
    BAD_LAST_PAYMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardStatus> getEntries() {
        return $ENTRIES;
    }
}
