package payment;

import A8.n_2;

import Xd.a_2;

public enum PaymentType {
    CASH,
    TERMINAL,
    CARD,
    SAVED,
    APPLEPAY,
    GPAY,
    BONUS,
    SBERPAY,
    UNKNOWN;

    /**
     * Built once from values() and shared by every getEntries() call.
     */
    private static final a_2 $ENTRIES = n_2.m(values());

    public static a_2<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
