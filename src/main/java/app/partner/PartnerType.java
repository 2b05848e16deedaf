package app.partner;

import app.common.CommonUtils;
import Xd.a_2;

public enum PartnerType {
    LOYALTY_PROGRAM,
    COURIER,
    UNKNOWN;

    /**
     * Built once from values(); getEntries returns this one shared list in declaration order.
     */
    private static final a_2 $ENTRIES = CommonUtils.enumEntries(values());

    public static a_2<PartnerType> getEntries() {
        return $ENTRIES;
    }
}
