package app.bonus.history;

/**
 * A row of the bonus history list: a date header, an order header, a transaction, a tab spacer or
 * the loading row.
 */
public interface BonusItem {
}
