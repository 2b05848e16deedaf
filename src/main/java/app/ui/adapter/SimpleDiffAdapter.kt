package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DiffableItem
import app.ui.recycler.listDiff

/**
 * An adapter over a list of [DiffableItem] rows whose layout is the view type and whose holders
 * are of type [VH]. [setItems] replaces the list and tells the view what changed, as
 * [diffCallback] compares the rows; a change payload it returns reaches onBindViewHolder's
 * payloads.
 */
abstract class SimpleDiffAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<Any>,
) : RecyclerView.Adapter<VH>() {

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
}
