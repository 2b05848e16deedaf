package app.orderreview

import app.holder2.ContentHolder
import app.holder2.ValueHolder
import app.remote2.CountryCallback
import app.state.holders.HomeHolder
import order.Receipt

// The review's use cases as the DI builds them (OrderViewModelFactory takes HomeHolder,
// ValueHolder and ContentHolder), called the way the view model calls them.

/** Get the order's details: the order as the backend has it now. */
suspend operator fun HomeHolder.invoke(orderId: String): Receipt = source.findOrder(orderId)

/** Subscribe to the courier's position: the long poll starts with the first listener. */
operator fun ValueHolder.invoke(orderId: String, callback: CountryCallback) =
    value.requestCountryByIso(orderId, callback)

/** Unsubscribe: the poll stops when its last listener leaves. */
operator fun ContentHolder.invoke(orderId: String, callback: CountryCallback) =
    content.requestCountryByPhone(orderId, callback)
