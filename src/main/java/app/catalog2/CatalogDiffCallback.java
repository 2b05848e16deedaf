/*
 * DiffUtil callback for lists of CatalogRVItem. Rows are the same item when getItemId matches and
 * have the same content when equals holds, and the change payload is a Boolean. Each argument is
 * cast to CatalogRVItem, so any other object in the list throws ClassCastException.
 */
package app.catalog2;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Recipe;

import app.recycler.DiffableItem;

public final class CatalogDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((CatalogRVItem) oldItem).equals((CatalogRVItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiffableItem oldDiffable = (CatalogRVItem) oldItem;
        DiffableItem newDiffable = (CatalogRVItem) newItem;
        return oldDiffable.getItemId() == newDiffable.getItemId();
    }

    // Payload is whether the item changed; for dishes only the dish's hash is compared.
    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        CatalogRVItem oldRvItem = (CatalogRVItem) oldItem;
        CatalogRVItem newRvItem = (CatalogRVItem) newItem;
        // Only the old item is tested here. The new one is tested in the next condition, and a
        // mixed pair falls through to equals.
        boolean bothDishes = oldRvItem instanceof CatalogDishRVItem;
        boolean changed = false;
        if (bothDishes && newRvItem instanceof CatalogDishRVItem) {
            Recipe oldDish = ((CatalogDishRVItem) oldRvItem).dish;
            Integer oldDishHash = oldDish != null ? Integer.valueOf(oldDish.hashCode()) : null;
            Recipe newDish = ((CatalogDishRVItem) newRvItem).dish;
            // Only recipe hashes are compared, so a dish row whose quantity or flags change while
            // its recipe hash stays equal yields false. A null recipe on both sides also yields
            // false.
            if (!Intrinsics.areEqual(oldDishHash, newDish != null ? Integer.valueOf(newDish.hashCode()) : null)) {
                changed = true;
            }
        } else if (!oldRvItem.equals(newRvItem)) {
            changed = true;
        }
        return changed;
    }
}
