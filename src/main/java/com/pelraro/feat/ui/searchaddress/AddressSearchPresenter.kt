package com.pelraro.feat.ui.searchaddress

import addresses.AddressItem
import addresssearch.AddressSearchView
import cities.CityRepository
import com.pelraro.feat.ui.base.FeatPresenter
import kotlinx.coroutines.launch
import models.AddressRepository
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AddressSearchPresenter : FeatPresenter<AddressSearchView>() {

    lateinit var addressRepository: AddressRepository
    lateinit var cityRepository: CityRepository
    lateinit var addresses: List<AddressItem>

    fun search(query: String?) {
        if (query.isNullOrEmpty()) {
            addresses = listOf()
            viewState.showAddresses(addresses)
        } else {
            // A null or empty query clears the list and shows it right away, without a repository
            // call.
            presenterScope.launch {
                // The search is limited to the current city's id, and null is passed when no city
                // is set.
                addresses = addressRepository.searchAddressByQuery(query, cityRepository.get().city?.id)
                viewState.showAddresses(addresses)
            }
        }
    }
}
