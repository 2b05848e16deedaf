/*
 * Wraps one Notice as an item for the promotions list.
 */
package app.promotions;

import app.catalog.model.Notice;

public final class PromotionItemHolder {
    public final Notice promotion;

    public PromotionItemHolder(Notice promotion) {
        this.promotion = promotion;
    }
}
