/*
 * A switch group's choice of exactly one modifier, which alone sets its price.
 */
package selectionentities

import app.menu.entity.SwitchGroupEntity
import app.menu.selection.Choice

/**
 * The one modifier that is on in a switch group.
 */
class SelectedSwitchGroupEntity(
    @JvmField val modifierGroup: SwitchGroupEntity,
    @JvmField var selectedModifier: SelectedSwitchModifierEntity,
) : Choice {

    override fun getModifier(): Choice.Keyed = modifierGroup

    override fun getPrice(): Double = selectedModifier.modifier.price

    /**
     * Only the chosen modifier's id is compared; the groups themselves are not.
     */
    override fun isSameAs(other: Choice): Boolean =
        other is SelectedSwitchGroupEntity && selectedModifier.modifier.id == other.selectedModifier.modifier.id
}
