/*
 * Bridges a per-row DiffUtil.ItemCallback to the position-based DiffUtil.Callback that
 * calculateDiff walks. Sizes come from the two lists, and each position query fetches both rows
 * and asks the item callback.
 */
package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil

/** What changed from [oldItems] to [newItems], as [diffCallback] compares the rows (its payloads included). */
fun <T> listDiff(oldItems: List<T>, newItems: List<T>, diffCallback: DiffUtil.ItemCallback<in T>): DiffUtil.DiffResult =
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        // For a nullable T, the !! throws NullPointerException on a null row instead of handing
        // that row to diffCallback.
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            diffCallback.areItemsTheSame(oldItems[oldPosition]!!, newItems[newPosition]!!)

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            diffCallback.areContentsTheSame(oldItems[oldPosition]!!, newItems[newPosition]!!)

        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? =
            diffCallback.getChangePayload(oldItems[oldPosition]!!, newItems[newPosition]!!)
    })
