/*
 * Fetches the gift repurchases for a city and maps each item to a GiftRepurchase entity. Whether
 * the user is authorized picks both the endpoint and the mapper used on its response.
 */
package app.remote.impl

import app.auth.AuthApi
import app.gift.GiftRepurchaseApi
import app.gift.GiftRepurchase
import app.network.headers.MobileApiService
import com.pelraro.remote.model.response.GiftRepurchaseAuthorizedResponse
import com.pelraro.remote.model.response.GiftRepurchaseNotAuthorizedResponse

class GiftRepurchaseApiImpl(
    private val api: MobileApiService,
    private val networkChecker: AuthApi,
) : GiftRepurchaseApi {

    override suspend fun getGiftRepurchases(
        businessKey: String,
    ): List<GiftRepurchase> {
        // The two response shapes differ, so each branch must pair its endpoint with its own
        // EntityMapper; mixing them would map the wrong type.
        return if (networkChecker.isAuthorized()) {
            val response = api.getGiftRepurchasesAuthorized(
                cityId = businessKey,
            )
            val data = response.result

            data.map { item ->
                val mapper = GiftRepurchaseAuthorizedResponse.EntityMapper()
                return@map mapper.mapToEntity(item)
            }
        } else {
            val response = api.getGiftRepurchasesNotAuthorized(
                cityId = businessKey,
            )
            val data = response.result

            data.map { item ->
                val mapper = GiftRepurchaseNotAuthorizedResponse.EntityMapper()
                return@map mapper.mapToEntity(item)
            }
        }
    }
}
