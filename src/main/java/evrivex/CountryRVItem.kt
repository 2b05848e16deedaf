package evrivex

import app.catalog.model.CurrencyAccount
import com.pelraro.feat.R
import recycler.DiffableItem

/** A row of the country picker: one country (its id, name, phone code and currency). */
data class CountryRVItem(val account: CurrencyAccount) : DiffableItem {
    override fun getLayoutId(): Int = R.layout.item_search_country_result

    override fun getItemId(): Int = account.id.hashCode()
}

/** The presenter's name for a row of the country list. */
typealias CountryItem = CountryRVItem

/** Told which country row was tapped. */
interface CountryClickListener {
    fun onCountryClick(country: CurrencyAccount)
}
