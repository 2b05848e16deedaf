package delivery;

import A8.n_2;

import Xd.a_2;

public enum DeliveryType {
    RESTAURANT,
    ADDRESS;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final a_2 $ENTRIES = n_2.m(values());

    public static a_2<DeliveryType> getEntries() {
        return $ENTRIES;
    }
}
