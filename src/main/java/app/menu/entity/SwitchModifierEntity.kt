/*
 * One option of a SwitchGroupEntity; unlike the other modifiers, it is not a GroupModel.
 */
package app.menu.entity

class SwitchModifierEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val imageUrl: String?,
    @JvmField val price: Double,
)
