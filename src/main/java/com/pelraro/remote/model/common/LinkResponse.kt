/*
 * Carries a link's type string and value and converts them into a SourceRef.
 */
package com.pelraro.remote.model.common

import app.source.SourceRef

public class LinkResponse(
    private val type: String,
    private val value: String
) {
    public fun getType(): String = type

    public fun getValue(): String = value

    public class EntityMapper : app.mapping.EntityMapper2<LinkResponse, SourceRef>() {
        override fun mapToEntity(from: LinkResponse): SourceRef {
            // The type goes through LinkTypeResponse.EntityMapper, which returns null for an
            // unknown type. The SourceRef can therefore get a null type while still keeping the
            // value.
            return SourceRef(
                LinkTypeResponse.EntityMapper().mapToEntity(from.getType()),
                from.getValue()
            )
        }
    }
}
