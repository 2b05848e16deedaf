package selectionentities

import app.menu.entity.AddonGroupEntity
import app.menu.selection.Choice

/**
 * The addons taken from one addon group, each with its quantity.
 */
class SelectedAddonGroupEntity(
    @JvmField val selectedModifiers: List<SelectedAddonModifierEntity>,
    @JvmField val modifierGroup: AddonGroupEntity,
) : Choice {

    override fun getModifier(): Choice.Keyed = modifierGroup

    override fun getPrice(): Double = selectedModifiers.sumOf { it.modifier.price * it.quantity }

    override fun isSameAs(other: Choice): Boolean =
        other is SelectedAddonGroupEntity &&
            selectedModifiers.associate { it.modifier.id to it.quantity } ==
            other.selectedModifiers.associate { it.modifier.id to it.quantity }
}
