package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.recycler.DiffableItem

/**
 * Compares [DiffableItem] rows: the same class and id is the same row, unchanged when equal.
 * Subclasses may return a change payload for a partial rebind.
 */
abstract class DiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass &&
            (oldItem as DiffableItem).itemId == (newItem as DiffableItem).itemId

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
