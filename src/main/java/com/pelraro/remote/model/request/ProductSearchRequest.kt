/*
 * Request body pairing one catalog id with a list of product type and id pairs.
 */
package com.pelraro.remote.model.request

class ProductSearchRequest(
    val catalogId: String,
    val products: List<ProductInfo>
) {
    class ProductInfo(
        val type: String,
        val id: String
    )
}
