package ui.constructor.select

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DiffableItem

/*
 * The list adapter base that ConstructorSelectAdapter2 is written against (imported there as
 * recycler.SimpleDiffAdapter / BaseViewHolder / DiffCallback): RecyclerView's ListAdapter over one
 * holder type, each row's layout as its view type, and getItem open to the fragment. Other screens
 * import other adapter bases under the recycler.* names, so this one keeps names of its own.
 */

abstract class PageListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, PageViewHolder>(diffCallback) {
    public override fun getItem(position: Int): T = super.getItem(position)

    override fun getItemViewType(position: Int): Int = (getItem(position) as DiffableItem).layoutId
}

abstract class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class PageDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.javaClass == newItem.javaClass && (oldItem as DiffableItem).itemId == (newItem as DiffableItem).itemId

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
