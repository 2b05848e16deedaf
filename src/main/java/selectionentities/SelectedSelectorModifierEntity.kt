/*
 * Wraps one selector modifier; whether it is chosen lives in the group's list.
 */
package selectionentities

import app.menu.entity.SelectorModifierEntity

class SelectedSelectorModifierEntity(
    @JvmField val modifier: SelectorModifierEntity,
) : app.group.callback.GroupCallback<SelectorModifierEntity>
