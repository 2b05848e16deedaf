package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row holder that binds itself from its adapter's item at its own position. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind()

    /** This holder's position in its adapter, -1 while it has none. */
    fun C(): Int = bindingAdapterPosition
}
