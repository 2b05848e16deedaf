/*
 * Shared single BonusItem marker; with no equals override, comparisons are by identity.
 */
package app.bonus.history;

public final class BonusHistoryLoadingItem implements BonusItem {
    public static final BonusHistoryLoadingItem INSTANCE = new BonusHistoryLoadingItem();
}
