/*
 * Three ordered positions: first, middle and last. getEntries returns one list built when the
 * class loads.
 */
package app.order;

import kotlin.enums.EnumEntries;

public enum ItemPosition {
    FIRST,
    MIDDLE,
    LAST;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ItemPosition> getEntries() {
        return $ENTRIES;
    }
}
