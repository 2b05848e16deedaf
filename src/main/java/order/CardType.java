package order;

import A8.n_2;
import Xd.a_2;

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
    private static final a_2 $ENTRIES = n_2.m(values());

    public static a_2<CardType> getEntries() {
        return $ENTRIES;
    }
}
