/*
 * Suspend calls that return menu items: a complex or simple product for two string keys, and the
 * orderable items for a receipt.
 */
package app.profile.api

import app.menu.model.ComplexProduct
import app.menu.model.Orderable
import app.menu.model.SimpleProduct

import order.Receipt

interface ProfileApi {

    suspend fun fetchProfile(token: String, id: String): ComplexProduct

    suspend fun fetchPreferences(country: String, id: String): SimpleProduct

    suspend fun updateProfile(country: String, isoCode: Receipt): List<Orderable>

}
