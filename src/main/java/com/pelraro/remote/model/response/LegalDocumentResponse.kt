/*
 * Maps a response holding a name and a link string into a NamedLink entity, passing both values
 * unchanged.
 */
package com.pelraro.remote.model.response

import app.link.NamedLink
import app.mapping.EntityMapper2

class LegalDocumentResponse(
    val name: String,
    val link: String
) {
    class EntityMapper : EntityMapper2<LegalDocumentResponse, NamedLink>() {
        override fun mapToEntity(from: LegalDocumentResponse): NamedLink = NamedLink(
            from.name,
            from.link
        )
    }
}
