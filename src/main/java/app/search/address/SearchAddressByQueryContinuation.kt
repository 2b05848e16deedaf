/*
 * Runs an address search for the city held in addressRepository. The city is mapped to an entity,
 * the query is fetched on the IO dispatcher, and each result becomes an AddressSearchItem whose
 * completeness flag comes from the result's final field. On any exception the list is emptied, and
 * in either case the view then receives presenter.addresses.
 */
package app.search.address

import app.catalog.model.Address
import app.catalog.model.Store
import com.pelraro.feat.ui.searchaddress.AddressSearchPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import moxy.presenterScope
import logging.LoggerHolder
import searchresults.AddressSearchItem

fun AddressSearchPresenter.searchAddressByQuery(query: String) {
    presenterScope.launch {
        try {
            val store = Store.StoreMapper().mapToEntity(addressRepository)
            val searchResultByQuery = withContext(Dispatchers.IO) {
                getAddressesByQueryAndCityUseCase.source.fetchItems(query, store)
            }
            val addressMapper = Address.AddressMapper()
            addresses = searchResultByQuery.map {
                AddressSearchItem(
                    address = addressMapper.mapFromEntity(it.address),
                    addressIsComplete = it.final,
                )
            }
        } catch (e: Exception) {
            e.message
            LoggerHolder.logger?.logError("AddressSearchPresenter", e)
            addresses = listOf()
        }
        viewState.showSearchResults(addresses)
    }
}
