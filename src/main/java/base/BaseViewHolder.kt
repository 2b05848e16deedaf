package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that binds itself from its adapter's item at its own position; a row with nothing
 * to show keeps the empty bind.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind() {}
}
