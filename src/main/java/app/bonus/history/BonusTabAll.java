/*
 * A BonusItem with no state, used through its single shared INSTANCE.
 */
package app.bonus.history;

public final class BonusTabAll implements BonusItem {
    public static final BonusTabAll INSTANCE = new BonusTabAll();
}
