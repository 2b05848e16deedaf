/*
 * Describes a gift repurchase payload, with its level progress and product list, and converts it
 * into GiftRepurchase. The top mapper maps each Product through Product.EntityMapper, which maps
 * its Size through Size.EntityMapper. Unlike the dish payload, the size measure already arrives as
 * a Quantity.Unit, so no unit conversion happens.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.menu.model.Quantity
import app.gift.GiftRepurchase

class GiftRepurchaseAuthorizedResponse(
    val id: String,
    val name: String,
    val description: String,
    val profileImageId: String?,
    val detailImageId: String?,
    val catalogImageId: String?,
    val maxLevel: Int,
    val products: List<Product>?,
    val currentLevel: Int,
) {

    class Product(
        val id: String,
        val name: String,
        val description: String,
        val imageId: String?,
        val size: Size,
    ) {

        class Size(
            val value: Double,
            val measure: Quantity.Unit,
        ) {

            class EntityMapper : EntityMapper2<Size, Quantity>() {

                override fun mapToEntity(from: Size): Quantity = Quantity(
                    from.value,
                    from.measure,
                )

            }
        }

        class EntityMapper : EntityMapper2<Product, GiftRepurchase.Product>() {
            /**
             * A new Size.EntityMapper is created for every product mapped.
             */
            override fun mapToEntity(from: Product): GiftRepurchase.Product =
                GiftRepurchase.Product(
                    id = from.id,
                    name = from.name,
                    description = from.description,
                    imageId = from.imageId,
                    size = Size.EntityMapper().mapToEntity(from.size)
                )

        }
    }

    class EntityMapper : EntityMapper2<GiftRepurchaseAuthorizedResponse, GiftRepurchase>() {
        override fun mapToEntity(from: GiftRepurchaseAuthorizedResponse): GiftRepurchase {
            // A null products list becomes an empty list, so GiftRepurchase always receives a
            // non-null list. The Product.EntityMapper in the bound reference is created once and
            // reused for all products.
            val products: List<GiftRepurchase.Product> = from.products
                ?.map(Product.EntityMapper()::mapToEntity)
                ?: emptyList()
            // maxLevel and currentLevel are copied as given, with no check that currentLevel stays
            // within maxLevel.
            return GiftRepurchase(
                id = from.id,
                name = from.name,
                description = from.description,
                profileImageId = from.profileImageId,
                detailImageId = from.detailImageId,
                catalogImageId = from.catalogImageId,
                maxLevel = from.maxLevel,
                products = products,
                currentLevel = from.currentLevel,
            )
        }
    }
}
