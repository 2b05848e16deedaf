/*
 * Loads menu products from the catalog of a delivery schema: a single dish, a single constructor,
 * or a batch search built from a receipt. Each response is turned into entities by the
 * EntityMapper that matches its type, and every call passes the schema id as catalogId.
 */
package app.remote.impl

import app.menu.model.ComplexProduct
import app.menu.model.SimpleProduct
import app.network.headers.MobileApiService
import app.profile.api.ProfileApi
import com.pelraro.remote.model.request.ProductSearchRequest
import com.pelraro.remote.model.response.ConstructorResponse
import com.pelraro.remote.model.response.DishResponse
import app.menu.model.Orderable as Product
import order.Receipt

class NomenclatureApiImpl(
    private val api: MobileApiService,
) : ProfileApi {

    override suspend fun fetchProfile(
        productId: String,
        deliverySchemaId: String,
    ): ComplexProduct {
        val mapper = DishResponse.EntityMapper()
        val response = api.getDish(
            dishId = productId,
            catalogId = deliverySchemaId,
        )
        val data = response.result

        return mapper.mapToEntity(data)
    }

    override suspend fun fetchPreferences(
        productId: String,
        deliverySchemaId: String,
    ): SimpleProduct {
        // Same call shape as fetchProfile, but against the constructor endpoint, yielding a
        // SimpleProduct.
        val mapper = ConstructorResponse.EntityMapper()
        val response = api.getConstructor(
            dishId = productId,
            catalogId = deliverySchemaId,
        )
        val data = response.result

        return mapper.mapToEntity(data)
    }

    override suspend fun updateProfile(
        deliverySchemaId: String,
        receipt: Receipt,
    ): List<Product> {
        // Receipt bundles are sent as DISH entries and receipt products as CONSTRUCTOR entries,
        // bundles first. For example, two bundles and one product give three ProductInfo entries.
        val request = ProductSearchRequest(
            catalogId = deliverySchemaId,
            products = listOf(
                receipt.bundles.map { bundle ->
                    ProductSearchRequest.ProductInfo(
                        type = "DISH",
                        id = bundle.id,
                    )
                },
                receipt.products.map { product ->
                    ProductSearchRequest.ProductInfo(
                        type = "CONSTRUCTOR",
                        id = product.id,
                    )
                },
            ).flatten(),
        )
        val response = api.searchProducts(request)
        val data = response.result

        val dishMapper = DishResponse.EntityMapper()
        val constructorMapper = ConstructorResponse.EntityMapper()
        // The response keeps dishes and constructors in separate lists, so each list is mapped
        // with its own mapper.
        val dishes = data.dishes.map { item ->
            return@map dishMapper.mapToEntity(item)
        }
        val constructors = data.constructors.map { item ->
            return@map constructorMapper.mapToEntity(item)
        }

        // In the result, all mapped dishes come first, followed by all constructors.
        return listOf(
            dishes,
            constructors,
        ).flatten()
    }
}
