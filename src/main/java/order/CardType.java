/*
 * Seven card brand constants; getEntries returns the EnumEntries built once from values() when the
 * class loads.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum CardType {
    MIR,
    UNION_PAY,
    VISA,
    MASTERCARD,
    JCB,
    AMERICAN_EXPRESS,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardType> getEntries() {
        return $ENTRIES;
    }
}
