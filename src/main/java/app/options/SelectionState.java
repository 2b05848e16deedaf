package app.options;

import A8.n_2;

public enum SelectionState {
    SELECTED,
    UNSELECTED,
    SELECTED_ANOTHER;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final Xd.a_2 $ENTRIES = n_2.m(values());

    public static Xd.a_2<SelectionState> getEntries() {
        return $ENTRIES;
    }
}
