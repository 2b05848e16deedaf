/*
 * Takes the bases, modifier groups and modifiers from a stop list response and passes all three
 * lists, in that order and unchanged, into a ModifierFilter.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.menu.filter.ModifierFilter

class StopListResponse(
    val bases: List<String>,
    val modifierGroups: List<String>,
    val modifiers: List<String>
) {
    class EntityMapper : EntityMapper2<StopListResponse, ModifierFilter>() {
        override fun mapToEntity(from: StopListResponse): ModifierFilter {
            return ModifierFilter(from.bases, from.modifierGroups, from.modifiers)
        }
    }
}
