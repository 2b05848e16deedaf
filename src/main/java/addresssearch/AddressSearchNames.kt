package addresssearch

/** The presenter's and its provider's names for the address search's view and view state. */
typealias AddressSearchView = app.search.address.AddressSearchView
typealias AddressSearchViewState = app.search.address.AddressSearchViewState
