/*
 * Cart list row for one selected product, with its price breakdown and an optional problem card.
 * The diff callback matches rows by the hash of productItemId and compares all four fields through
 * equals to see whether a row changed. For two product rows, the change payload reports whether
 * the selected count differs.
 */
package cart;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.CardInfo;
import app.catalog.model.PriceBreakdown;
import app.catalog.model.PriceRange;

public final class CartProductItem extends CartItem {
    public final String productItemId;
    public final PriceRange selectedProduct;
    public final PriceBreakdown price;
    public final CardInfo problem;
    public final int layoutId;

    public CartProductItem(String productItemId, PriceRange selectedProduct, PriceBreakdown price, CardInfo problem) {
        super();
        this.productItemId = productItemId;
        this.selectedProduct = selectedProduct;
        this.price = price;
        this.problem = problem;
        // Fixed value returned by getLayoutId for every product row.
        this.layoutId = 2131558620;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getItemId() {
        // A null id maps to 0, so all rows without an id match one another as the same item.
        return this.productItemId != null ? this.productItemId.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CartProductItem)) {
            return false;
        } else {
            CartProductItem that = (CartProductItem) other;
            if (!Intrinsics.areEqual(this.productItemId, that.productItemId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedProduct, that.selectedProduct)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.problem, that.problem)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields as ((id*31 + product)*31 + price)*31 + problem, using 0 for a null id,
        // price or problem; selectedProduct is dereferenced directly, so it must be non-null.
        // Example: null id, product hash 1, null price and null problem give ((0*31+1)*31+0)*31+0
        // = 961.
        int result = this.productItemId == null ? 0 : this.productItemId.hashCode();
        result = result * 31 + this.selectedProduct.hashCode();
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.problem == null ? 0 : this.problem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CartProductRVItem(productItemId=" + this.productItemId + ", selectedProductViewModel=" + this.selectedProduct + ", price=" + this.price + ", problem=" + this.problem + ")";
    }
}
