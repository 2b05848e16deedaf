package delivery;

import kotlin.enums.EnumEntries;
import A8.n_2;

public enum DeliveryType {
    RESTAURANT,
    ADDRESS;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = n_2.m(values());

    public static EnumEntries<DeliveryType> getEntries() {
        return $ENTRIES;
    }
}
