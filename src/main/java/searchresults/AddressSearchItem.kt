package searchresults

import app.catalog.model.Address
import com.pelraro.feat.R
import recycler.DiffableItem

/** A row of the address search: a suggested address, and whether it is precise enough to deliver to. */
data class AddressSearchItem(val address: Address, val addressIsComplete: Boolean) : DiffableItem {
    override fun getLayoutId(): Int = R.layout.rv_address_search_item

    override fun getItemId(): Int = address.title.hashCode()
}
