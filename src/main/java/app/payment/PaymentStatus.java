package app.payment;

import app.common.CommonUtils;
import Xd.a_2;

public enum PaymentStatus {
    IN_PROCESS,
    HOLD,
    DONE,
    CANCELED,
    REFUND,
    UNKNOWN;

    /**
     * Built once from values(); every getEntries call returns this same list.
     */
    private static final a_2 $ENTRIES = CommonUtils.enumEntries(values());

    public static a_2<PaymentStatus> getEntries() {
        return $ENTRIES;
    }
}
