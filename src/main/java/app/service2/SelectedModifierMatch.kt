package app.service2

import app.menu.entity.SelectorModifierEntity
import selectionentities.SelectedSelectorModifierEntity

/**
 * Whether a chosen selector is [modifier] (the same id): the constructor store drops a selector
 * that is chosen again.
 */
class SelectedModifierMatch(private val modifier: SelectorModifierEntity) : (SelectedSelectorModifierEntity) -> Boolean {
    override fun invoke(item: SelectedSelectorModifierEntity): Boolean = item.modifier.id == modifier.id
}
