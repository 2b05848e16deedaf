/*
 * Two delivery kinds, with an entries list built once from values() and returned by getEntries.
 */
package delivery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryType {
    RESTAURANT,
    ADDRESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeliveryType> getEntries() {
        return $ENTRIES;
    }
}
