/*
 * Shows city rows in a RecyclerView backed by SimpleDiffAdapter's item list. The view type doubles
 * as the layout id to inflate. Each holder reads its item through getItem at bind and click time.
 * A tap on a row's text sends that item's store to the CityClickListener.
 */
package ralmerel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.RvCitiesItemBinding
import recycler.BaseViewHolder
import recycler.SimpleDiffAdapter

class CitiesAdapter(
    private val onCityClickListener: CityClickListener
) : SimpleDiffAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating by viewType works only because the view type is itself a layout resource id.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.rv_cities_item -> {
                CityViewHolder(itemView)
            }

            else -> {
                // Any view type other than the city row layout fails fast with
                // IllegalStateException.
                error("$viewType is unknown layout type")
            }
        }
    }

    inner class CityViewHolder(
        itemView: View
    ) : BaseViewHolder(itemView), View.OnClickListener {
        private val itemBinding by viewBinding(RvCitiesItemBinding::bind)

        init {
            // The listener is set once per holder, so a recycled holder keeps it and looks up its
            // current position only when tapped.
            itemBinding.text.setOnClickListener(this)
        }

        /**
         * Every item is assumed to be a CityRVItem, and any other type makes this cast throw.
         */
        override fun bind() {
            (getItem(bindingAdapterPosition) as CityRVItem).let { item ->
                itemBinding.text.text = item.store.name
            }
        }

        override fun onClick(v: View) {
            // While the row is being removed or rebound it has no adapter position, so the tap is
            // dropped instead of reading a wrong item.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = getItem(bindingAdapterPosition) as CityRVItem
            onCityClickListener.onCityClick(item.store)
        }
    }
}
