package app.order;

public enum ItemPosition {
    FIRST,
    MIDDLE,
    LAST;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final Xd.a_2 $ENTRIES = A8.n_2.m(values());

    public static Xd.a_2<ItemPosition> getEntries() {
        return $ENTRIES;
    }
}
