/*
 * Partner categories; getEntries returns one EnumEntries built once from values().
 */
package app.partner;

import kotlin.enums.EnumEntries;
import app.common.CommonUtils;
public enum PartnerType {
    LOYALTY_PROGRAM,
    COURIER,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<PartnerType> getEntries() {
        return $ENTRIES;
    }
}
