package adapters;

import androidx.recyclerview.widget.DiffUtil;
import app.recycler.DiffableItem;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of DiffableItem rows. setItems replaces the list and tells the view what
 * changed: rows with the same id are the same row, and unchanged when they are equal.
 */
public abstract class SimpleDiffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<?> items = new ArrayList<>();

    public Object getItem(int position) {
        return items.get(position);
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> newItems) {
        final List<?> oldItems = items;
        final List<?> copy = new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return copy.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = copy.get(newPosition);
                return oldItem.getClass() == newItem.getClass()
                        && ((DiffableItem) oldItem).getItemId() == ((DiffableItem) newItem).getItemId();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(copy.get(newPosition));
            }
        });
        items = copy;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((DiffableItem) items.get(position)).getLayoutId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind();
    }
}
