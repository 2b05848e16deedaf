/*
 * Immutable catalog row for a dish in the standard layout, holding position, category, load and
 * stop-list flags, an optional recipe and a quantity, and passing view type 1 to CatalogRVItem.
 * CatalogItemListener receives these rows in its add, remove, info and dish callbacks.
 * CatalogDiffCallback reads dish directly to build its change payload. The id mixes index and
 * category, while equals and hashCode cover every data field.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Recipe;

import util.hash.HashUtils;
import util.text.ConfigFormatter;

public final class CatalogDishRVItem extends CatalogRVItem {
    public final int index;
    public final String productCategoryId;
    public final boolean isLoaded;
    public final boolean isInStopList;
    /**
     * May be null: hashCode uses 0 for it, and equals compares it with a null-aware check.
     */
    public final Recipe dish;
    public final int quantity;
    public final int layoutResId;

    public CatalogDishRVItem(int index, String productCategoryId, boolean isLoaded, boolean isInStopList, Recipe recipe, int quantity) {
        super(productCategoryId, 1);
        Intrinsics.checkNotNullParameter(productCategoryId, "productCategoryId");
        this.index = index;
        this.productCategoryId = productCategoryId;
        this.isLoaded = isLoaded;
        this.isInStopList = isInStopList;
        this.dish = recipe;
        this.quantity = quantity;
        this.layoutResId = R.layout.rv_catalog_product_dish_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        // Example: index 5 in category "b" (hash 98) gives 5 + 98 = 103.
        return Integer.hashCode(this.index) + this.categoryId.hashCode();
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        int hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineString(this.productCategoryId, result, 31), this.isLoaded, 31), this.isInStopList, 31);
        Recipe dish = this.dish;
        int withDish = (hash + (dish == null ? 0 : dish.hashCode())) * 31;
        return Integer.hashCode(this.quantity) + withDish;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogDishRVItem)) {
            return false;
        }
        CatalogDishRVItem catalogDishRVItem = (CatalogDishRVItem) other;
        // Fields are compared in declaration order, and the chain stops at the first mismatch. The
        // layout id is not compared.
        return this.index == catalogDishRVItem.index && Intrinsics.areEqual(this.productCategoryId, catalogDishRVItem.productCategoryId) && this.isLoaded == catalogDishRVItem.isLoaded && this.isInStopList == catalogDishRVItem.isInStopList && Intrinsics.areEqual(this.dish, catalogDishRVItem.dish) && this.quantity == catalogDishRVItem.quantity;
    }

    @Override
    public final String toString() {
        // The helper receives the quantity and the closing parenthesis to finish the text.
        return ConfigFormatter.appendIntField(new StringBuilder("CatalogDishRVItem(index=").append(this.index).append(", productCategoryId=").append(this.productCategoryId)
                .append(", isLoaded=").append(this.isLoaded).append(", isInStopList=").append(this.isInStopList).append(", dish=").append(this.dish)
                .append(", quantity="), this.quantity, ')');
    }
}
