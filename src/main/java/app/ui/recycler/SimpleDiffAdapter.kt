package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DiffableItem

/**
 * An adapter over a list of [DiffableItem] rows whose layout is the view type. [setItems] replaces
 * the list and tells the view what changed, as [diffCallback] compares the rows (by default: the
 * same id is the same row, unchanged when equal).
 */
abstract class SimpleDiffAdapter<T : Any> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<in T> = DiffableItemCallback()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<T> = emptyList()
        private set

    fun getItem(position: Int): T = items[position]

    fun setItems(newItems: List<T>) {
        val oldItems = items
        val copy = ArrayList(newItems)
        val diff = listDiff(oldItems, copy, diffCallback)
        items = copy
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as DiffableItem).layoutId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind()
    }

    private class DiffableItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.javaClass == newItem.javaClass &&
                (oldItem as DiffableItem).itemId == (newItem as DiffableItem).itemId

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
