/*
 * Wraps the one switch modifier a switch group has on.
 */
package selectionentities

import app.menu.entity.SwitchModifierEntity

class SelectedSwitchModifierEntity(
    @JvmField val modifier: SwitchModifierEntity,
)
