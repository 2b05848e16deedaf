/*
 * Cart list row that shows a single promotion suggestion text. The text's hash serves as both the
 * item id and the hash code, so the diff callback treats two suggestions with the same text as the
 * same row with the same contents.
 */
package cart;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class CartPromotionSuggestItem extends CartItem {
    public final String text;
    public final int layoutId;

    public CartPromotionSuggestItem(String text) {
        super();
        this.text = text;
        this.layoutId = 2131558622;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getItemId() {
        // text must be non-null here and in hashCode, or the call throws.
        return this.text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CartPromotionSuggestItem)) {
            return false;
        } else {
            CartPromotionSuggestItem that = (CartPromotionSuggestItem) other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("CartPromotionProductSuggestRVItem(text="), this.text, ')');
    }
}
