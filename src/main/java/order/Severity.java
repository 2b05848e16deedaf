/*
 * Three severity levels; getEntries returns the EnumEntries cached from values().
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum Severity {
    WARNING,
    ERROR,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Severity> getEntries() {
        return $ENTRIES;
    }
}
