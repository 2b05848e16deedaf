package order;

import kotlin.enums.EnumEntries;
import A8.n_2;
public enum Severity {
    WARNING,
    ERROR,
    UNKNOWN;

    /**
     * Built once from values() at class load, and getEntries returns that same object.
     */
    private static final EnumEntries $ENTRIES = n_2.m(values());

    public static EnumEntries<Severity> getEntries() {
        return $ENTRIES;
    }
}
