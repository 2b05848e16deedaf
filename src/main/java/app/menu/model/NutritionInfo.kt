package app.menu.model

/**
 * Nutrition facts of a dish, per portion.
 */
class NutritionInfo(
    @JvmField val carbohydrates: Double,
    @JvmField val fats: Double,
    @JvmField val proteins: Double,
    @JvmField val calories: Double,
)
