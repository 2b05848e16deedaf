/*
 * Payment states; getEntries returns a single EnumEntries built once from values() when the class
 * loads.
 */
package app.payment;

import kotlin.enums.EnumEntries;
import app.common.CommonUtils;
public enum PaymentStatus {
    IN_PROCESS,
    HOLD,
    DONE,
    CANCELED,
    REFUND,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<PaymentStatus> getEntries() {
        return $ENTRIES;
    }
}
