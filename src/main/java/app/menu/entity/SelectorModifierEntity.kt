package app.menu.entity

/**
 * byDefault marks the selectors chosen before the customer picks any.
 */
class SelectorModifierEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val image: String?,
    @JvmField val price: Double,
    @JvmField val byDefault: Boolean,
) : app.group.model.GroupModel
