package app.menu.entity

import app.menu.selection.Choice

/**
 * A group of which exactly one modifier is on; defaultModifierId names the one on at first.
 */
class SwitchGroupEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val iconUrl: String?,
    @JvmField var modifiers: List<SwitchModifierEntity>,
    @JvmField val defaultModifierId: String?,
) : Choice.Keyed {

    override fun getId(): String = id
}
