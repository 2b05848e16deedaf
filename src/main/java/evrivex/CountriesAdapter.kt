/*
 * Shows countries as rows whose text is a flag emoji built from the ISO code, then the country
 * name, and passes a tap on a row's title to the listener given at construction. Items come from
 * the SimpleDiffAdapter base through getItem and are cast to CountryRVItem. The view type is used
 * as the layout resource id to inflate, and only the search-result layout gets a view holder.
 */
package evrivex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.toFlagEmoji
import app.ui.binding.RvCountriesItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import recycler.BaseViewHolder
import recycler.SimpleDiffAdapter

class CountriesAdapter(private val onCountryClickListener: CountryClickListener) :
  SimpleDiffAdapter() {

  inner class CountryViewHolder(view: View) : BaseViewHolder(view),
    View.OnClickListener {

    private val itemBinding by viewBinding(RvCountriesItemBinding::bind)

    init {
      itemBinding.titleText.setOnClickListener(this)
    }

    override fun bind() {

      // The row is read at bindingAdapterPosition, not passed in, so it always matches the
      // adapter's current list.
      val position = bindingAdapterPosition
      val item = getItem(position) as CountryRVItem
      itemBinding.titleText.text = "${
        item.account.code.iso.toFlagEmoji()
      } ${item.account.name}"
    }

    override fun onClick(v: View) {
      // The position is NO_POSITION while the holder is being removed or its adapter is pending an
      // update, and getItem must not be called with it.
      if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
        return
      }
      onCountryClickListener.onCountryClick(
        (getItem(bindingAdapterPosition) as CountryRVItem).account
      )

    }
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(
      viewType,
      parent,
      false
    )

    return when (viewType) {
      R.layout.item_search_country_result -> {
        CountryViewHolder(view)
      }
      else -> {
        // Any other view type fails here, after its layout has already been inflated.
        throw IllegalStateException("$viewType is unknown layout type")
      }
    }
  }
}
