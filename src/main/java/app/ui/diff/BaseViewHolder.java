package app.ui.diff;

import android.view.View;

/** The row holder of app.ui.recycler.SimpleDiffAdapter under the name these callers import. */
public abstract class BaseViewHolder extends app.ui.recycler.BaseViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
