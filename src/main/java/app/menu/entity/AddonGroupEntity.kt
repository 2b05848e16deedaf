package app.menu.entity

import app.menu.filter.ModifierFilter
import app.menu.selection.Choice

/**
 * A group of addons of a product base, as the catalog sends it: each addon may be taken up to its
 * own maxCount times, and the whole group up to maxCount.
 */
class AddonGroupEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val icon: String?,
    @JvmField var modifiers: List<AddonModifierEntity>,
    @JvmField val maxCount: Int,
) : Choice.Keyed {

    override fun getId(): String = id

    /**
     * Drops the addons whose names the stop list holds.
     */
    fun applyStopList(stopList: ModifierFilter) {
        modifiers = modifiers.filter { it.name !in stopList.modifiers }
    }
}
