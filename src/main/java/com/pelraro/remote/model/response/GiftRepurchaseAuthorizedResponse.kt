package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.menu.model.Quantity
import gift.GiftRepurchaseAuthorizedEntity

/**
 * Network model of a gift with levels. maxLevel and currentLevel are copied as received and never
 * checked against each other.
 */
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

        /**
         * The measure is already a Quantity.Unit, so unlike DishResponse no SizeApiType conversion
         * is needed.
         */
        class Size(
            val value: Double,
            val measure: Quantity.Unit,
        ) {

            class EntityMapper : EntityMapper2<Size, Quantity>() {

                override fun mapToEntity(from: Size): Quantity = Quantity(
                    value = from.value,
                    measure = from.measure,
                )

            }
        }

        /**
         * A new Size mapper is created for each product mapped.
         */
        class EntityMapper : EntityMapper2<Product, GiftRepurchaseAuthorizedEntity.ProductEntity>() {
            override fun mapToEntity(from: Product): GiftRepurchaseAuthorizedEntity.ProductEntity =
                GiftRepurchaseAuthorizedEntity.ProductEntity(
                    id = from.id,
                    name = from.name,
                    description = from.description,
                    imageId = from.imageId,
                    size = Size.EntityMapper().mapToEntity(from.size)
                )

        }
    }

    class EntityMapper : EntityMapper2<GiftRepurchaseAuthorizedResponse, GiftRepurchaseAuthorizedEntity>() {
        override fun mapToEntity(from: GiftRepurchaseAuthorizedResponse): GiftRepurchaseAuthorizedEntity {
            // A missing product list becomes an empty list, so the entity always gets a list. An
            // empty list maps to an empty list.
            val products: List<GiftRepurchaseAuthorizedEntity.ProductEntity> = from.products
                ?.map(Product.EntityMapper()::mapToEntity)
                ?: emptyList()
            return GiftRepurchaseAuthorizedEntity(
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
