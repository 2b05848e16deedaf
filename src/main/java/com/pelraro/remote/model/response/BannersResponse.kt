/*
 * Maps a banner from the server into a catalog item, copying its id, text and image fields one to
 * one.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import catalog.model.CatalogItem
import com.pelraro.remote.model.common.LinkResponse

class BannersResponse(
    val id: String,
    val name: String,
    val description: String,
    val imageId: String,
    val link: LinkResponse?
) {

    class EntityMapper : EntityMapper2<BannersResponse, CatalogItem>() {
        private val linkMapper = LinkResponse.EntityMapper()

        /**
         * The link goes through LinkResponse's mapper only when it is present, and a missing link
         * stays null.
         */
        override fun mapToEntity(from: BannersResponse): CatalogItem = CatalogItem(
            id = from.id,
            name = from.name,
            description = from.description,
            imageId = from.imageId,
            link = from.link?.let { linkMapper.mapToEntity(it) }
        )
    }
}
