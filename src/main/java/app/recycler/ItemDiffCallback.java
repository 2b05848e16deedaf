package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Tells list rows apart by their item id and redraws a row when it no longer equals the old one;
 * a subclass may hand a change payload to the holder.
 */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((DiffableItem) oldItem).getItemId() == ((DiffableItem) newItem).getItemId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
