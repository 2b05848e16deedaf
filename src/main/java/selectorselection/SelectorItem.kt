package selectorselection

import app.selection2.SelectedSelectorModifier
import ui.selector.SelectorItemRow

/**
 * The selector presenter's named-argument form of a picker row: isEnabled is the flag the row
 * keeps as isGroupFull (the presenter passes "the group is full" there).
 */
fun SelectorItem(modifier: SelectedSelectorModifier, isSelected: Boolean, isEnabled: Boolean): SelectorItemRow =
    SelectorItemRow(modifier, isSelected, isEnabled)
