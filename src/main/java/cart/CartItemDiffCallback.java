package cart;

import androidx.recyclerview.widget.DiffUtil;
import app.recycler.DiffableItem;

public final class CartItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    // Same contents: the items are equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both arguments must be CartItem instances; anything else throws ClassCastException.
        return ((CartItem) oldItem).equals((CartItem) newItem);
    }

    // Same item: the item ids match.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiffableItem oldDiffable = (CartItem) oldItem;
        DiffableItem newDiffable = (CartItem) newItem;
        return oldDiffable.getItemId() == newDiffable.getItemId();
    }

    // Change payload: for products whether the selected count changed, otherwise whether the items differ.
    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        CartItem oldCartItem = (CartItem) oldItem;
        CartItem newCartItem = (CartItem) newItem;
        Object result;
        if (oldCartItem instanceof CartProductItem && newCartItem instanceof CartProductItem) {
            // True only when the count changed. A price or problem change alone gives false, even
            // though equals reports the items as different.
            result = Boolean.valueOf(((CartProductItem) oldCartItem).selectedProduct.count != ((CartProductItem) newCartItem).selectedProduct.count);
        } else result = Boolean.valueOf(!oldCartItem.equals(newCartItem));

        return result;
    }

}
