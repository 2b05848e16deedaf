package loyalty

import app.bonus.BonusAccountEntity
import app.model4.IntPair
import transfer.TransferEntity

/**
 * The customer's bonus account and its transactions, a page (IntPair(limit, offset)) at a time.
 * Implemented by app.remote.impl.LoyaltyProgramApiImpl.
 */
interface LoyaltyProgramRepository {
    suspend fun getBonusAccount(): BonusAccountEntity?

    suspend fun getBonusTransactions(bonusAccount: BonusAccountEntity, pageable: IntPair): List<TransferEntity>
}
