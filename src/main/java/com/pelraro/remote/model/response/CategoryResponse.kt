/*
 * Maps a category into a PositionedProduct. It builds an Option from id, name, parentId and
 * imageId and pairs it with the category's product count.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.menu.filter.PositionedProduct
import app.menu.model.Option

class CategoryResponse(
    val id: String,
    val imageId: String?,
    val name: String,
    val parentId: String?,
    val productCount: Int
) {

    class CategoryResponseMapper : EntityMapper2<CategoryResponse, PositionedProduct>() {

        override fun mapToEntity(from: CategoryResponse): PositionedProduct {

            return PositionedProduct(
                Option(
                    from.id,
                    from.name,
                    from.parentId,
                    from.imageId,
                ),
                from.productCount
            )
        }

    }
}
