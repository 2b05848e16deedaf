package transfer

import java.util.Date

/**
 * One bonus transaction: the order it belongs to (absent for manual ones), the bonus amount, when
 * it happened and whether bonuses came in or went out (null for a type the app does not know).
 */
class TransferEntity(
    @JvmField val orderId: String?,
    @JvmField val orderNumber: String?,
    @JvmField val bonusAmount: Int,
    @JvmField val createdAt: Date,
    @JvmField val type: BonusTransactionType?,
) {
    enum class BonusTransactionType {
        REFILL,
        WITHDRAW,
    }
}
