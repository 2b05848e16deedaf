/*
 * One add-on modifier with its chosen quantity, which stays mutable.
 */
package selectionentities

import app.menu.entity.AddonModifierEntity

class SelectedAddonModifierEntity(
    @JvmField val modifier: AddonModifierEntity,
    @JvmField var quantity: Int,
) : app.group.callback.GroupCallback<AddonModifierEntity>
