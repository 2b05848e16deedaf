/*
 * An addon of a group, which applyStopList drops by name; it serves as a GroupModel.
 */
package app.menu.entity

class AddonModifierEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val image: String?,
    @JvmField val price: Double,
    @JvmField val maxCount: Int,
) : app.group.model.GroupModel
