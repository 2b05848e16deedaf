package selectionentities

import app.menu.entity.SelectorGroupEntity
import app.menu.selection.Choice

/**
 * The selectors chosen in one selector group.
 */
class SelectedSelectorGroupEntity(
    @JvmField val modifierGroup: SelectorGroupEntity,
    @JvmField val selectedModifiers: MutableList<SelectedSelectorModifierEntity>,
) : Choice {

    override fun getModifier(): Choice.Keyed = modifierGroup

    override fun getPrice(): Double = selectedModifiers.sumOf { it.modifier.price }

    override fun isSameAs(other: Choice): Boolean =
        other is SelectedSelectorGroupEntity &&
            selectedModifiers.map { it.modifier.id }.toSet() == other.selectedModifiers.map { it.modifier.id }.toSet()

    /** A group of which only one selector can be chosen (its maximum is 1). */
    fun isSingleSelect(): Boolean = modifierGroup.maxCount == 1

    /** Whether as many modifiers are chosen as the group allows (the selector picker dims the others). */
    fun isGroupFull(): Boolean = selectedModifiers.size >= modifierGroup.maxCount

    /** Every modifier of the group, in the group's order (the selector picker's rows). */
    fun modifiers(): List<SelectedSelectorModifierEntity> = modifierGroup.modifiers.map(::SelectedSelectorModifierEntity)

    /** Whether the modifier with this id is chosen. */
    fun isSelected(id: String): Boolean = selectedModifiers.any { it.modifier.id == id }

    /** The price of the chosen modifiers (the selector picker's total). */
    fun totalPrice(): Double = price
}
