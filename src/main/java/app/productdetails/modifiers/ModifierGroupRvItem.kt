package app.productdetails.modifiers

import app.recycler.DiffableItem
import app.recycler.ItemDiffCallback
import app.selection2.SelectedAddonGroup
import app.selection2.SelectedSelectorGroup
import app.selection2.SelectedSwitchGroup
import com.pelraro.feat.R
import ui.modifier.ModifierItem
import ui.modifier.SelectedModifierItem

/**
 * A row of the product card's modifier list: one modifier group of the chosen base, with what is
 * selected in it (ModifierGroupAdapter). Written from its callers: the adapter reads modifierGroup
 * and selectedModifiers(); the card builds the rows (under the names AddonGroupItem,
 * SelectorGroupItem, SwitchGroupItem) from the selected groups.
 */
abstract class ModifierGroupRvItem : DiffableItem

/** An add-on group; its selected add-ons are listed under it. */
data class DishAddonGroupRvItem(@JvmField val modifierGroup: SelectedAddonGroup) : ModifierGroupRvItem() {
    override fun getLayoutId(): Int = R.layout.rv_dish_addon_group_item

    override fun getItemId(): Int = modifierGroup.modifierGroup.id.hashCode()

    fun selectedModifiers(): List<ModifierItem> = modifierGroup.selectedModifiers.map(::ModifierItem)
}

/** A selector group; its chosen modifiers are listed under it. */
data class DishSelectorGroupRvItem(@JvmField val modifierGroup: SelectedSelectorGroup) : ModifierGroupRvItem() {
    override fun getLayoutId(): Int = R.layout.rv_dish_selector_group_item

    override fun getItemId(): Int = modifierGroup.modifierGroup.id.hashCode()

    fun selectedModifiers(): List<SelectedModifierItem> = modifierGroup.selectedModifiers.map(::SelectedModifierItem)
}

/** A switch group: one tab per modifier, the selected one chosen. */
data class DishSwitchGroupRvItem(@JvmField val modifierGroup: SelectedSwitchGroup) : ModifierGroupRvItem() {
    override fun getLayoutId(): Int = R.layout.rv_dish_switch_group_item

    override fun getItemId(): Int = modifierGroup.modifierGroup.id.hashCode()
}

/** Rows are the same group when their ids match, unchanged when equal. */
class ModifierDiffCallback : ItemDiffCallback()

/** The card's names for the rows (ProductDetailsFragment). */
typealias AddonGroupItem = DishAddonGroupRvItem
typealias SelectorGroupItem = DishSelectorGroupRvItem
typealias SwitchGroupItem = DishSwitchGroupRvItem
