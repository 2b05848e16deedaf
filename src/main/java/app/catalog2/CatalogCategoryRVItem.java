package app.catalog2;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogCategoryRVItem extends CatalogRVItem {
    public final String name;
    public final int layoutResId;

    public CatalogCategoryRVItem(String categoryId, String name) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        super(categoryId, 2);
        this.name = name;
        this.layoutResId = R.layout.catalog_category_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        // Name and categoryId hashes are summed, so renaming a category gives it a new item id.
        return this.name.hashCode() + this.categoryId.hashCode();
    }
}
