/*
 * Three ordered load levels; getEntries returns one cached EnumEntries list of them in declaration
 * order, built once from values().
 */
package app.state;

import app.common.CommonUtils;

import kotlin.enums.EnumEntries;

public enum LoadLevel {

    LOW,

    NORMAL,

    OVERLOAD;

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<LoadLevel> getEntries() {
        return $ENTRIES;
    }

}
