/*
 * Suspending lookups of an offer banner by a string, plus a Serializable snapshot.
 */
package app.data2

import app.offers.OfferBanner

import java.io.Serializable

interface OfferRepository {
    suspend fun fetchOffer(str: String): OfferBanner

    suspend fun requestOffer(str: String): OfferBanner

    suspend fun toSerializable(): Serializable
}
