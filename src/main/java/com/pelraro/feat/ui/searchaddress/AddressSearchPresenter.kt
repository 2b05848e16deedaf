package com.pelraro.feat.ui.searchaddress

import searchresults.AddressSearchItem as AddressItem
import addresssearch.AddressSearchView
import addressdata.AddressRepository as AddressSearchRepository
import app.search.address.searchAddressByQuery
import com.pelraro.feat.ui.base.FeatPresenter
import kotlinx.coroutines.launch
import app.catalog.model.Store as AddressRepository
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AddressSearchPresenter : FeatPresenter<AddressSearchView>() {

    // The city searched in: the screen sets it from its arguments (app.search.address.AddressSearchFragment).
    lateinit var addressRepository: AddressRepository
    // Set by the injection (AddressSearchInjection.kt); the city repository of another version was read nowhere.
    lateinit var getAddressesByQueryAndCityUseCase: AddressSearchRepository
    lateinit var addresses: List<AddressItem>

    fun search(query: String?) {
        if (query.isNullOrEmpty()) {
            addresses = listOf()
            viewState.showSearchResults(addresses)
        } else {
            // A null or empty query clears the list and shows it right away, without a repository
            // call.
            // The search is limited to the current city's id (app.search.address.searchAddressByQuery).
            searchAddressByQuery(query)
        }
    }
}
