package app.order;

import kotlin.enums.EnumEntries;

public enum ItemPosition {
    FIRST,
    MIDDLE,
    LAST;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final EnumEntries $ENTRIES = A8.n_2.m(values());

    public static EnumEntries<ItemPosition> getEntries() {
        return $ENTRIES;
    }
}
