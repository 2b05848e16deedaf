package app.menu.entity

import app.menu.filter.ModifierFilter
import app.menu.selection.Choice

/**
 * A group of selectors of a product base: from minCount to maxCount of its modifiers are chosen.
 */
class SelectorGroupEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val icon: String?,
    @JvmField var modifiers: List<SelectorModifierEntity>,
    @JvmField val minCount: Int,
    @JvmField val maxCount: Int,
) : Choice.Keyed {

    override fun getId(): String = id

    /**
     * Drops the selectors whose names the stop list holds.
     */
    fun applyStopList(stopList: ModifierFilter) {
        modifiers = modifiers.filter { it.name !in stopList.modifiers }
    }
}
