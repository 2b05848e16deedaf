/*
 * Groups the dish and constructor results returned by a product search.
 */
package com.pelraro.remote.model.response

class ProductSearchResponse(
    val dishes: List<DishResponse>,
    val constructors: List<ConstructorResponse>,
)
