/*
 * Closed set of payment methods, ending with UNKNOWN; PaymentMapper stores them as text and
 * restores them with valueOf.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
