/*
 * Lists the three selection states an option can take, cached as EnumEntries built once from
 * values().
 */
package app.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionState {
    SELECTED,
    UNSELECTED,
    SELECTED_ANOTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionState> getEntries() {
        return $ENTRIES;
    }
}
