/*
 * Cart list row that offers a promotion lesson under a title, enabled or not. The hash of the
 * lesson's id is the row's item id, and equality covers the lesson, the title and the flag.
 */
package cart;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Catalog;

public final class CartPromotionProductItem extends CartItem {
    public final Catalog.Lesson promotion;
    public final String title;
    public final boolean enabled;
    public final int layoutId;

    public CartPromotionProductItem(Catalog.Lesson promotionProduct, String title, boolean enabled) {
        super();
        // Rejects a null lesson here, because getItemId and hashCode both dereference it without a
        // check.
        Intrinsics.checkNotNullParameter(promotionProduct, "promotionProduct");
        this.promotion = promotionProduct;
        this.title = title;
        this.enabled = enabled;
        this.layoutId = 2131558621;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getItemId() {
        return this.promotion.lessonId.hashCode();
    }

    // Rows are equal when promotion, title and enabled are; CartItem's own equals holds for any
    // two rows, so a changed title or enabled flag was not redrawn.
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartPromotionProductItem)) return false;
        CartPromotionProductItem that = (CartPromotionProductItem) other;
        return Intrinsics.areEqual(promotion, that.promotion) && Intrinsics.areEqual(title, that.title) && enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals in a 31-based mix; a null title adds 0, and
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = promotion.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        return result * 31 + Boolean.hashCode(enabled);
    }

}
