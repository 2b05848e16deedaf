package payment;

import kotlin.enums.EnumEntries;
import A8.n_2;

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
    private static final EnumEntries $ENTRIES = n_2.m(values());

    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
