package usecase

import app.bonus.history.BonusHistory
import app.model4.IntPair
import loyalty.LoyaltyProgramRepository
import transfer.TransferEntity

/**
 * One page of the customer's bonus transactions. The repository pages by account, so the account
 * is fetched first; no account (not signed in, or none on file) gives an empty page.
 */
class BonusHistoryUseCase(private val repository: LoyaltyProgramRepository) {
    suspend fun execute(params: BonusHistory): List<TransferEntity> {
        val account = repository.getBonusAccount() ?: return emptyList()
        return repository.getBonusTransactions(account, IntPair(params.limit, params.offset))
    }
}
