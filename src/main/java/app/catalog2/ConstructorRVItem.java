/*
 * Catalog row for a constructor menu entry with an active flag, passing view type 1 to
 * CatalogRVItem. It keeps the base equals and hashCode, so two rows in the same category are equal
 * even if isActive or the menu item differ.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.MenuItem;

public final class ConstructorRVItem extends CatalogRVItem {
    public final boolean isActive;
    public final MenuItem constructor;
    public final int layoutResId;

    public ConstructorRVItem(String constructorCategoryId, boolean isActive, MenuItem menuItem) {
        super(constructorCategoryId, 1);
        Intrinsics.checkNotNullParameter(constructorCategoryId, "constructorCategoryId");
        this.isActive = isActive;
        this.constructor = menuItem;
        this.layoutResId = R.layout.rv_catalog_constructor_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        MenuItem menuItem = this.constructor;
        String id = menuItem != null ? menuItem.id : null;
        // Returns 0 when the menu item or its id is null, so all such rows share id 0.
        return id != null ? id.hashCode() : 0;
    }
}
