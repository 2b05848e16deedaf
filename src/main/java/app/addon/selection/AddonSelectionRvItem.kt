package app.addon.selection

import app.recycler.DiffableItem
import app.recycler.ItemDiffCallback
import app.selection2.SelectedAddonModifier
import com.pelraro.feat.R

/**
 * A row of the add-on picker: one add-on of the group with its count. Written from its callers:
 * the presenter builds it as (modifier, isEnabled, isExists) and the adapter reads selected,
 * disabled and unavailable. The presenter passes "the group is full" as isEnabled and "this add-on
 * is at its own maximum" as isExists; either one turns the row's + off.
 */
data class AddonSelectionRvItem(val modifier: SelectedAddonModifier, val isEnabled: Boolean, val isExists: Boolean) : DiffableItem {
    val selected: SelectedAddonModifier get() = modifier
    val disabled: Boolean get() = isEnabled
    val unavailable: Boolean get() = isExists

    override fun getLayoutId(): Int = R.layout.rv_addon_selection_item

    override fun getItemId(): Int = modifier.modifier.id.hashCode()
}

/** Add-on rows are the same row when their add-on ids match, unchanged when equal. */
class AddonSelectionDiffUtilItemCallback : ItemDiffCallback()
