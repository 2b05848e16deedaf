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
        // The id follows lessonId, so a change of title or enabled keeps the same row. Equality
        // falls back to CartItem.
        return this.promotion.lessonId.hashCode();
    }
}
