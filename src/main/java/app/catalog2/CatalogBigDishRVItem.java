/*
 * Immutable catalog row for a dish in the big-dish layout, holding its position, category, load
 * and stop-list flags, recipe, a media source and a quantity. It passes its category with view
 * type 2 to CatalogRVItem and reports a layout resource. Its id, built from index and category,
 * serves CatalogDiffCallback.areItemsTheSame. equals and hashCode cover every data field, so
 * areContentsTheSame also sees a different media source.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Recipe;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import util.hash.HashUtils;
import util.text.ConfigFormatter;

public final class CatalogBigDishRVItem extends CatalogRVItem {
    public final int index;
    public final String productCategoryId;
    public final boolean isLoaded;
    public final boolean isInStopList;
    public final Recipe dish;
    /**
     * Stored as MediaSource but supplied by the constructor as a ProgressiveMediaSource. hashCode
     * dereferences it without a null check, so it must be non-null there.
     */
    public final MediaSource mediaSource;
    public final int quantity;
    public final int layoutResId;

    public CatalogBigDishRVItem(int index, String productCategoryId, boolean isLoaded, boolean isInStopList, Recipe recipe, ProgressiveMediaSource mediaSource, int quantity) {
        super(productCategoryId, 2);
        Intrinsics.checkNotNullParameter(productCategoryId, "productCategoryId");
        this.index = index;
        this.productCategoryId = productCategoryId;
        this.isLoaded = isLoaded;
        this.isInStopList = isInStopList;
        this.dish = recipe;
        this.mediaSource = mediaSource;
        this.quantity = quantity;
        this.layoutResId = R.layout.rv_catalog_product_big_dish_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        // Integer.hashCode returns the int itself, so index 3 in category "a" (hash 97) gives 3 +
        // 97 = 100. categoryId is the base copy of productCategoryId, so both hold the same value.
        return Integer.hashCode(this.index) + this.categoryId.hashCode();
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        int hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineString(this.productCategoryId, result, 31), this.isLoaded, 31), this.isInStopList, 31);
        Recipe dish = this.dish;
        // A null dish contributes 0 instead of throwing. Each stage is multiplied by 31 before the
        // next field is added, so the order of the fields changes the result.
        int withDish = (hash + (dish == null ? 0 : dish.hashCode())) * 31;
        int withMediaSource = (this.mediaSource.hashCode() + withDish) * 31;
        return Integer.hashCode(this.quantity) + withMediaSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogBigDishRVItem)) {
            return false;
        }
        CatalogBigDishRVItem catalogBigDishRVItem = (CatalogBigDishRVItem) other;
        return this.index == catalogBigDishRVItem.index && Intrinsics.areEqual(this.productCategoryId, catalogBigDishRVItem.productCategoryId) && this.isLoaded == catalogBigDishRVItem.isLoaded && this.isInStopList == catalogBigDishRVItem.isInStopList && Intrinsics.areEqual(this.dish, catalogBigDishRVItem.dish) && Intrinsics.areEqual(this.mediaSource, catalogBigDishRVItem.mediaSource) && this.quantity == catalogBigDishRVItem.quantity;
    }

    @Override
    public final String toString() {
        return ConfigFormatter.appendIntField(new StringBuilder("CatalogBigDishRVItem(index=").append(this.index).append(", productCategoryId=")
                .append(this.productCategoryId).append(", isLoaded=").append(this.isLoaded).append(", isInStopList=").append(this.isInStopList).append(", dish=")
                .append(this.dish).append(", mediaSource=").append(this.mediaSource).append(", quantity="), this.quantity, ')');
    }
}
