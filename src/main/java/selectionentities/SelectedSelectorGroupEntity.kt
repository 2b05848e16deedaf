package selectionentities

import app.menu.entity.SelectorGroupEntity
import app.menu.selection.Choice

/**
 * The selectors chosen in one selector group.
 */
class SelectedSelectorGroupEntity(
    @JvmField val modifierGroup: SelectorGroupEntity,
    @JvmField val selectedModifiers: List<SelectedSelectorModifierEntity>,
) : Choice {

    override fun getModifier(): Choice.Keyed = modifierGroup

    override fun getPrice(): Double = selectedModifiers.sumOf { it.modifier.price }

    override fun isSameAs(other: Choice): Boolean =
        other is SelectedSelectorGroupEntity &&
            selectedModifiers.map { it.modifier.id }.toSet() == other.selectedModifiers.map { it.modifier.id }.toSet()

    /** A group of which only one selector can be chosen (its maximum is 1). */
    fun isSingleSelect(): Boolean = modifierGroup.maxCount == 1
}
