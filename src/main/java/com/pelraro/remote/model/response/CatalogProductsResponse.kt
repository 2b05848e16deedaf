/*
 * Merges dishes and optional constructors into one ProductWrapper list, ordered by the server's
 * sortList.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.menu.filter.ProductWrapper
import app.menu.model.ItemKind

class CatalogProductsResponse(
    val dishes: List<DishResponse>,
    val constructors: List<ConstructorResponse>?,
    val sortList: List<String>
) {
    class EntityMapper : EntityMapper2<CatalogProductsResponse, List<ProductWrapper>>() {

        override fun mapToEntity(from: CatalogProductsResponse): List<ProductWrapper> {
            val dishMapper = DishResponse.EntityMapper()
            val constructorMapper = ConstructorResponse.EntityMapper()

            val dishes = from.dishes.map(dishMapper::mapToEntity)
            // A missing constructors list is treated as empty.
            val constructors = from.constructors?.map(constructorMapper::mapToEntity) ?: emptyList()

            val sortedList = (dishes.map {
                ProductWrapper(it)
            } + constructors.map {
                ProductWrapper(it)
            }).sortedWith { o1, o2 ->
                val a = from.sortList.indexOf(o1.product.id).takeIf { it != -1 } ?: Int.MAX_VALUE
                val b = from.sortList.indexOf(o2.product.id).takeIf { it != -1 } ?: Int.MAX_VALUE

                a.compareTo(b)
            }

            return sortedList
        }

    }
}
