package order;

import kotlin.enums.EnumEntries;
import A8.n_2;
public enum CardType {
    MIR,
    UNION_PAY,
    VISA,
    MASTERCARD,
    JCB,
    AMERICAN_EXPRESS,
    OTHER;

    /**
     * Built once from values() at class load, and getEntries returns that same object.
     */
    private static final EnumEntries $ENTRIES = n_2.m(values());

    public static EnumEntries<CardType> getEntries() {
        return $ENTRIES;
    }
}
