package app.options;

import kotlin.enums.EnumEntries;
import A8.n_2;

public enum SelectionState {
    SELECTED,
    UNSELECTED,
    SELECTED_ANOTHER;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = n_2.m(values());

    public static EnumEntries<SelectionState> getEntries() {
        return $ENTRIES;
    }
}
