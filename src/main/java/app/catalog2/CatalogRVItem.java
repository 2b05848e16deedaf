/*
 * Base class of the catalog rows, implementing DiffableItem and holding the category id and an int
 * view type that each subclass passes in. Its equals and hashCode use only those two values. A
 * subclass that does not override them is equal to another row of the same class whenever category
 * and view type match.
 */
package app.catalog2;

import kotlin.jvm.internal.Intrinsics;
import app.recycler.DiffableItem;

public abstract class CatalogRVItem implements DiffableItem {
    public final String categoryId;
    public final int viewType;

    public CatalogRVItem(String categoryId, int viewType) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.categoryId = categoryId;
        this.viewType = viewType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.viewType) + (this.categoryId.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogRVItem)) {
            return false;
        }
        CatalogRVItem catalogRVItem = (CatalogRVItem) other;
        return Intrinsics.areEqual(this.categoryId, catalogRVItem.categoryId) && this.viewType == catalogRVItem.viewType;
    }
}
