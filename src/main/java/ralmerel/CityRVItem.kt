package ralmerel

import app.catalog.model.Store
import com.pelraro.feat.R
import recycler.DiffableItem

/** A row of the city picker: one city. */
data class CityRVItem(val store: Store) : DiffableItem {
    override fun getLayoutId(): Int = R.layout.rv_cities_item

    override fun getItemId(): Int = store.id.hashCode()
}

/** Told which city row was tapped. */
interface CityClickListener {
    fun onCityClick(store: Store)
}
