/*
 * Immutable catalog row for a dish in the borderless layout, with the same fields as
 * CatalogDishRVItem and view type 1 passed to CatalogRVItem. Its id combines index and category
 * for CatalogDiffCallback, and equals and hashCode cover every data field. toCatalogDishRVItem
 * rebuilds the row as a CatalogDishRVItem, which is the type the dish callbacks of
 * CatalogItemListener accept.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Recipe;

import util.hash.HashUtils;
import util.text.ConfigFormatter;

public final class CatalogDishBorderlessRVItem extends CatalogRVItem {
    public final int index;
    public final String productCategoryId;
    public final boolean isLoaded;
    public final boolean isInStopList;
    public final Recipe dish;
    public final int quantity;
    /**
     * Fixed for the class and left out of equals and hashCode.
     */
    public final int layoutResId;

    public CatalogDishBorderlessRVItem(int index, String productCategoryId, boolean isLoaded, boolean isInStopList, Recipe recipe, int quantity) {
        super(productCategoryId, 1);
        Intrinsics.checkNotNullParameter(productCategoryId, "productCategoryId");
        this.index = index;
        this.productCategoryId = productCategoryId;
        this.isLoaded = isLoaded;
        this.isInStopList = isInStopList;
        this.dish = recipe;
        this.quantity = quantity;
        this.layoutResId = R.layout.rv_catalog_product_dish_borderless_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    public final CatalogDishRVItem toCatalogDishRVItem() {
        // All six data fields are copied in constructor order. The new object takes its layout
        // from CatalogDishRVItem's constructor, and because it is another class it is never equal
        // to this one.
        return new CatalogDishRVItem(this.index, this.productCategoryId, this.isLoaded, this.isInStopList, this.dish, this.quantity);
    }

    @Override
    public final int getItemId() {
        // Uses the same formula as CatalogDishRVItem, so a borderless row and a regular row at the
        // same index and category share an id, and CatalogDiffCallback treats them as the same
        // item.
        return Integer.hashCode(this.index) + this.categoryId.hashCode();
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        int hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineString(this.productCategoryId, result, 31), this.isLoaded, 31), this.isInStopList, 31);
        Recipe dish = this.dish;
        // A null dish adds 0, and quantity is added last without a further multiply by 31.
        int withDish = (hash + (dish == null ? 0 : dish.hashCode())) * 31;
        return Integer.hashCode(this.quantity) + withDish;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogDishBorderlessRVItem)) {
            return false;
        }
        CatalogDishBorderlessRVItem catalogDishBorderlessRVItem = (CatalogDishBorderlessRVItem) other;
        return this.index == catalogDishBorderlessRVItem.index && Intrinsics.areEqual(this.productCategoryId, catalogDishBorderlessRVItem.productCategoryId) && this.isLoaded == catalogDishBorderlessRVItem.isLoaded && this.isInStopList == catalogDishBorderlessRVItem.isInStopList && Intrinsics.areEqual(this.dish, catalogDishBorderlessRVItem.dish) && this.quantity == catalogDishBorderlessRVItem.quantity;
    }

    @Override
    public final String toString() {
        return ConfigFormatter.appendIntField(new StringBuilder("CatalogDishBorderlessRVItem(index=").append(this.index).append(", productCategoryId=")
                .append(this.productCategoryId).append(", isLoaded=").append(this.isLoaded).append(", isInStopList=").append(this.isInStopList).append(", dish=")
                .append(this.dish).append(", quantity="), this.quantity, ')');
    }
}
