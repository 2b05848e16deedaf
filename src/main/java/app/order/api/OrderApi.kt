/*
 * Declares the order backend's suspend calls: product search, details and status lookups by id,
 * and a confirmation request by phone.
 */
package app.order.api

import app.model4.IntPair

import app.menu.filter.ModifierFilter
import app.menu.filter.ProductWrapper

import java.io.Serializable

interface OrderApi {

    suspend fun search(text: String, isocode: String, defaultRegion: IntPair): List<ProductWrapper>

    suspend fun getDetails(id: String): ModifierFilter

    suspend fun requestConfirmation(phone: String): Serializable

    suspend fun getStatus(id: String): ModifierFilter

}
