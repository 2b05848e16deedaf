/*
 * Loads the user's bonus account and its paged transactions and maps the responses to entities.
 * Both calls check authorization first and skip the network when the user is not authorized,
 * returning null or an empty list instead.
 */
package app.remote.impl

import app.auth.AuthApi
import app.loyalty.LoyaltyProgramRepository
import app.bonus.BonusAccountEntity
import app.network.headers.MobileApiService
import app.model4.IntPair
import transfer.TransferEntity as BonusTransaction
import com.pelraro.remote.model.response.BonusAccountResponse
import com.pelraro.remote.model.response.BonusTransactionResponse

class LoyaltyProgramApiImpl(
    private val api: MobileApiService,
    private val networkChecker: AuthApi,
) : LoyaltyProgramRepository {

    override suspend fun getBonusAccount(): BonusAccountEntity? {
        if (!networkChecker.isAuthorized()) {
            return null
        }

        val response = api.getBonusAccounts()
        // Only the first account is used; an empty item list yields null.
        val data = response.result.items.firstOrNull()

        return data?.let { item ->
            val mapper = BonusAccountResponse.EntityMapper()
            return@let mapper.mapToEntity(item)
        }
    }

    override suspend fun getBonusTransactions(
        bonusAccount: BonusAccountEntity,
        pageable: IntPair,
    ): List<BonusTransaction> {
        return if (networkChecker.isAuthorized()) {
            val mapper = BonusTransactionResponse.EntityMapper()
            // pageable.first is the page size and pageable.second the offset, so (20, 40) asks for
            // items 41 to 60.
            val response = api.getBonusTransactions(
                bonusAccountId = bonusAccount.id,
                limit = pageable.first,
                offset = pageable.second,
            )
            val data = response.result.items

            data.map { item ->
                return@map mapper.mapToEntity(item)
            }
        } else {
            listOf()
        }
    }

}
