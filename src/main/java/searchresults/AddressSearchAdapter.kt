/*
 * Shows address suggestions in a RecyclerView: submitItems hands the list to the inherited
 * setItems, the view type is inflated directly as a layout id, and a tap reports only the row's
 * position to the listener, which must look the item up itself.
 */
package searchresults

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.feat.R
import recycler.BaseViewHolder
import recycler.SimpleDiffAdapter

/** The address search's result list: one row per suggestion; a tap reports the row's position. */
class AddressSearchAdapter : SimpleDiffAdapter() {
    interface Listener {
        fun onSearchResultClicked(position: Int)
    }

    var listener: Listener? = null

    fun submitItems(items: List<AddressSearchItem>) = setItems(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ResultViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    inner class ResultViewHolder(view: View) : BaseViewHolder(view) {
        private val title: TextView = view.findViewById<TextView>(R.id.tvAddressSearchTitle)!!

        init {
            view.setOnClickListener {
                // A row being removed or not yet laid out has no position, so its clicks are
                // dropped instead of reporting NO_POSITION.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener?.onSearchResultClicked(bindingAdapterPosition)
            }
        }

        override fun bind() {
            title.text = (getItem(bindingAdapterPosition) as AddressSearchItem).address.title
        }
    }
}
