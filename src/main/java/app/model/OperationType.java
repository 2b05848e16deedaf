/*
 * Three operations, each carrying a fixed camel-case string returned by getOperation, such as
 * "setCart" for SET_CART. Entries are built once, in declaration order.
 */
package app.model;

import kotlin.enums.EnumEntries;

import app.common.CommonUtils;

public enum OperationType {
    VIEW_PRODUCT("viewProduct"),
    VIEW_CATEGORY("viewCategory"),
    SET_CART("setCart");

    private final String operation;

    private static final EnumEntries<OperationType> $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<OperationType> getEntries() {
        return $ENTRIES;
    }

    OperationType(String operationName) {
        this.operation = operationName;
    }

    public final String getOperation() {
        return this.operation;
    }
}
