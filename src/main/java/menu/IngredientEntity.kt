package menu

import app.menu.model.Quantity

/**
 * One ingredient of a dish as the catalog sends it, with its price, nutrition facts and size
 * flattened into fields.
 */
class IngredientEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val imageId: String?,
    @JvmField val price: Double,
    @JvmField val calories: Double,
    @JvmField val fat: Double,
    @JvmField val carbohydrate: Double,
    @JvmField val protein: Double,
    @JvmField val productSizeValue: Double,
    @JvmField val productSizeType: Quantity.Unit,
)
