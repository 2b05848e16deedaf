package selectionentities

import app.menu.entity.AddonModifierEntity

class SelectedAddonModifierEntity(
    @JvmField val modifier: AddonModifierEntity,
    @JvmField val quantity: Int,
)
