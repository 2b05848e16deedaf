package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.DiffableItem

/**
 * An adapter over a list of [DiffableItem] rows whose layout is the view type. [setItems] replaces
 * the list and tells the view what changed, as [diffCallback] compares the rows.
 */
abstract class SimpleDiffAdapter<T : Any>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<BaseViewHolder>() {

    var items: List<T> = emptyList()
        private set

    fun getItem(position: Int): T = items[position]

    fun setItems(newItems: List<T>) {
        val oldItems = items
        val copy = ArrayList(newItems)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = copy.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                diffCallback.areItemsTheSame(oldItems[oldPosition], copy[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                diffCallback.areContentsTheSame(oldItems[oldPosition], copy[newPosition])

            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? =
                diffCallback.getChangePayload(oldItems[oldPosition], copy[newPosition])
        })
        items = copy
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as DiffableItem).layoutId

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind()
    }
}
