/*
 * Four service availability states; getEntries hands back the same EnumEntries list in declaration
 * order, built once from values() at class load.
 */
package app.state;

import app.common.CommonUtils;

import kotlin.enums.EnumEntries;

public enum ServiceState {

    OPEN,

    ONLY_OFFLINE,

    AWAITING_OPEN,

    UNKNOWN;

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<ServiceState> getEntries() {
        return $ENTRIES;
    }

}
