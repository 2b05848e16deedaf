/*
 * A BonusItem with no state, used through its single shared INSTANCE.
 */
package app.bonus.history;

public final class BonusTabPending implements BonusItem {
    public static final BonusTabPending INSTANCE = new BonusTabPending();
}
