/*
 * Cart list row for one cutlery booking line. The diff callback uses the hash of the line's item
 * id as the row's item id, so an updated line for the same cutlery counts as the same row.
 * Equality compares whole booking lines to decide whether that row must be redrawn.
 */
package cart;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.BookingLine;

public final class CartCutleryItem extends CartItem {
    public final BookingLine selectedCutlery;
    public final int layoutId;

    public CartCutleryItem(BookingLine selectedCutlery) {
        super();
        this.selectedCutlery = selectedCutlery;
        // Fixed value returned by getLayoutId for every cutlery row.
        this.layoutId = 2131558618;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getItemId() {
        return selectedCutlery.item.id.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CartCutleryItem)) {
            return false;
        } else {
            CartCutleryItem that = (CartCutleryItem) other;
            if (!Intrinsics.areEqual(this.selectedCutlery, that.selectedCutlery)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return selectedCutlery.hashCode();
    }

    @Override
    public String toString() {
        return "CartCutleryRVItem(selectedCatleryViewModel=" + this.selectedCutlery + ")";
    }
}
