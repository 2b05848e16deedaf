/*
 * Placeholder catalog row that holds only a position and a category, passing view type 1 to
 * CatalogRVItem along with a placeholder layout resource. Its id uses the same index-plus-category
 * formula as the dish rows. A stub and a dish at the same index and category therefore share an
 * id, and CatalogDiffCallback treats them as the same item.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class CatalogProductStubRVItem extends CatalogRVItem {
    public final int index;
    public final String productCategoryId;
    public final int layoutResId;

    public CatalogProductStubRVItem(int index, String productCategoryId) {
        super(productCategoryId, 1);
        Intrinsics.checkNotNullParameter(productCategoryId, "productCategoryId");
        this.index = index;
        this.productCategoryId = productCategoryId;
        this.layoutResId = R.layout.rv_catalog_product_placeholder_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        return Integer.hashCode(this.index) + this.categoryId.hashCode();
    }

    @Override
    public final int hashCode() {
        // Example: index 2 in category "a" gives 97 + 2 * 31 = 159.
        return this.productCategoryId.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CatalogProductStubRvItem(index=");
        sb2.append(this.index);
        sb2.append(", productCategoryId=");
        // The helper receives the category and ')' to finish the text.
        return StringBuilders.appendAndClose(sb2, this.productCategoryId, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogProductStubRVItem)) {
            return false;
        }
        CatalogProductStubRVItem catalogProductStubRVItem = (CatalogProductStubRVItem) other;
        return this.index == catalogProductStubRVItem.index && Intrinsics.areEqual(this.productCategoryId, catalogProductStubRVItem.productCategoryId);
    }
}
