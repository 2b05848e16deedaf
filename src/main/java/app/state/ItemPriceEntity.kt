package app.state

/**
 * The price of one line of an order or cart: the discount, the price before it and the total.
 */
class ItemPriceEntity(
    @JvmField val discount: Double,
    @JvmField val price: Double,
    @JvmField val total: Double,
)
