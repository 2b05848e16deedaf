package adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder that binds itself from its adapter's item at its own position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind();

    /** This holder's position in its adapter. */
    public final int C() {
        return getBindingAdapterPosition();
    }
}
