/*
 * Four comparison operators, with their entries list built once from values(), so it keeps
 * declaration order.
 */
package app.model;

import kotlin.enums.EnumEntries;

import app.common.CommonUtils;

public enum ComparisonOperator {
    GTE,
    LTE,
    EQUALS,
    NOT_EQUALS;

    private static final EnumEntries<ComparisonOperator> $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<ComparisonOperator> getEntries() {
        return $ENTRIES;
    }
}
