package app.gift

import app.menu.model.Quantity

/**
 * A gift programme: buy its products up to maxLevel times to earn the gift. currentLevel is the
 * customer's progress, known only when signed in (null otherwise).
 */
class GiftRepurchase(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val profileImageId: String?,
    @JvmField val detailImageId: String?,
    @JvmField val catalogImageId: String?,
    @JvmField val maxLevel: Int,
    @JvmField val products: List<Product>,
    @JvmField val currentLevel: Int?,
) {
    class Product(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val description: String,
        @JvmField val imageId: String?,
        @JvmField val size: Quantity,
    )
}
