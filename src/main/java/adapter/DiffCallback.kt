package adapter

import androidx.recyclerview.widget.DiffUtil
import app.recycler.DiffableItem

/**
 * Row comparison for adapter.SimpleDiffAdapter: rows of one class with the same item id are the same
 * row, unchanged when equal; subclasses add the change payload.
 */
abstract class DiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass && (oldItem as DiffableItem).itemId == (newItem as DiffableItem).itemId

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
