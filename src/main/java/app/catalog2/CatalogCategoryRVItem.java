/*
 * Catalog header row for a category, passed to CatalogRVItem with view type 2. It has no equals or
 * hashCode of its own, so equality comes from the base class and ignores the name.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogCategoryRVItem extends CatalogRVItem {
    public final String name;
    public final int layoutResId;

    public CatalogCategoryRVItem(String categoryId, String name) {
        super(categoryId, 2);
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.layoutResId = R.layout.rv_catalog_category_header_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        // The id changes if either the name or the category changes.
        return this.name.hashCode() + this.categoryId.hashCode();
    }
}
