/*
 * Three port states, exposed through getEntries as a single EnumEntries list built once from
 * values() when the class loads.
 */
package app.state;

import app.common.CommonUtils;

import kotlin.enums.EnumEntries;

public enum PortState {

    OPEN,

    CLOSE,

    DEACTIVATED;

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<PortState> getEntries() {
        return $ENTRIES;
    }

}
