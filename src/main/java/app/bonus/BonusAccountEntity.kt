package app.bonus

/** The customer's bonus account: its id and balance in bonus points. */
class BonusAccountEntity(
    @JvmField val id: String,
    @JvmField val balance: Int,
)
