/*
 * Maps a gift repurchase response for an unauthorized user into the GiftRepurchase entity, with
 * nested mappers for each product and its size. The outer mapper creates a new Product mapper for
 * every list item. Each Product mapper creates a Size mapper that turns a value and its unit into
 * a Quantity.
 */
package com.pelraro.remote.model.response

import app.gift.GiftRepurchase
import app.mapping.EntityMapper2
import app.menu.model.Quantity

class GiftRepurchaseNotAuthorizedResponse(
    val id: String,
    val name: String,
    val description: String,
    val profileImageId: String?,
    val detailImageId: String?,
    val catalogImageId: String?,
    val maxLevel: Int,
    val products: List<Product>?
) {
    class EntityMapper : EntityMapper2<GiftRepurchaseNotAuthorizedResponse, GiftRepurchase>() {
        /**
         * A null products list becomes an empty list, and the last GiftRepurchase argument is
         * always null in this mapping.
         */
        override fun mapToEntity(from: GiftRepurchaseNotAuthorizedResponse): GiftRepurchase =
            GiftRepurchase(
                from.id,
                from.name,
                from.description,
                from.profileImageId,
                from.detailImageId,
                from.catalogImageId,
                from.maxLevel,
                from.products?.map { Product.EntityMapper().mapToEntity(it) } ?: emptyList(),
                null
            )
    }

    class Product(
        val id: String,
        val name: String,
        val description: String,
        val imageId: String?,
        val size: Size
    ) {
        class EntityMapper : EntityMapper2<Product, GiftRepurchase.Product>() {
            override fun mapToEntity(from: Product): GiftRepurchase.Product =
                GiftRepurchase.Product(
                    from.id,
                    from.name,
                    from.description,
                    from.imageId,
                    Size.EntityMapper().mapToEntity(from.size)
                )
        }

        class Size(
            val value: Double,
            val measure: Quantity.Unit
        ) {
            class EntityMapper : EntityMapper2<Size, Quantity>() {
                /**
                 * Value and unit pass through with no conversion, so 0.5 with a given unit stays
                 * 0.5 in that unit.
                 */
                override fun mapToEntity(from: Size): Quantity =
                    Quantity(
                        from.value,
                        from.measure
                    )
            }
        }
    }
}
