package selectionentities

import app.menu.entity.AddonGroupEntity
import app.menu.entity.AddonModifierEntity
import app.menu.selection.Choice

/**
 * The addons taken from one addon group, each with its quantity.
 */
class SelectedAddonGroupEntity(
    @JvmField var selectedModifiers: List<SelectedAddonModifierEntity>,
    @JvmField val modifierGroup: AddonGroupEntity,
) : Choice {

    override fun getModifier(): Choice.Keyed = modifierGroup

    override fun getPrice(): Double = selectedModifiers.sumOf { it.modifier.price * it.quantity }

    override fun isSameAs(other: Choice): Boolean =
        other is SelectedAddonGroupEntity &&
            selectedModifiers.associate { it.modifier.id to it.quantity } ==
            other.selectedModifiers.associate { it.modifier.id to it.quantity }

    /**
     * Takes [quantity] of the add-on [modifier] (the constructor store's update): its entry is
     * replaced, a new add-on is appended, a quantity of 0 drops it.
     */
    fun update(quantity: Int, modifier: AddonModifierEntity) {
        val others = selectedModifiers.filter { it.modifier.id != modifier.id }
        val index = selectedModifiers.indexOfFirst { it.modifier.id == modifier.id }
        selectedModifiers = when {
            quantity <= 0 -> others
            index < 0 -> others + SelectedAddonModifierEntity(modifier, quantity)
            else -> others.toMutableList().apply { add(index, SelectedAddonModifierEntity(modifier, quantity)) }
        }
    }

    /** How many add-ons are chosen in the group, counting each add-on's quantity (the add-on picker's "group full" check). */
    fun count(): Int = selectedModifiers.sumOf { it.quantity }

    /** Every add-on of the group with its chosen quantity, 0 where none is chosen, in the group's order (the add-on picker's rows). */
    fun modifiers(): List<SelectedAddonModifierEntity> =
        modifierGroup.modifiers.map { modifier -> SelectedAddonModifierEntity(modifier, selectedModifiers.firstOrNull { it.modifier.id == modifier.id }?.quantity ?: 0) }

    /** The price of the chosen add-ons (the add-on picker's total). */
    fun totalPrice(): Double = price
}
