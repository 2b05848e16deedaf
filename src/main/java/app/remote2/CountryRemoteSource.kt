/*
 * Declares a single suspend lookup that takes a phone string and returns an OrderInfo.
 */
package app.remote2

import order.model.OrderInfo

interface CountryRemoteSource {
    suspend fun fetchCountry(phone: String): OrderInfo
}
