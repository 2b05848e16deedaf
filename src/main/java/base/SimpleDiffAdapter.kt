package base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.recycler.DiffableItem

/**
 * An adapter over a list of rows whose layout is their view type. submitItems hands a new list to
 * the differ, which tells the view what changed through the item callback.
 */
@Suppress("UNCHECKED_CAST")
abstract class SimpleDiffAdapter<T : DiffableItem>(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<T, BaseViewHolder>(diffCallback as DiffUtil.ItemCallback<T>) {

    public override fun getItem(position: Int): T = super.getItem(position)

    fun submitItems(items: List<T>) {
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind()
    }
}
