package api.dto

import cloud.galvenor.mobile_sdk.models.operation.Ids

/**
 * Body of a CRM operation: the endpoint it is sent from and the parts the operation fills; a part
 * left null is not sent.
 */
data class OperationBody(
    val endpoint: String? = null,
    val customer: CustomerData? = null,
    val productList: List<ProductListItem>? = null,
    val viewProduct: ProductViewData? = null,
)

/** The customer an operation is about, known by mobile phone. */
data class CustomerData(
    val mobilePhone: String? = null,
)

/** A product by its ids. */
data class ProductRef(
    val ids: Ids? = null,
)

/** One line of a product list: how many, which product, at what price. */
data class ProductListItem(
    val count: Double? = null,
    val product: ProductRef? = null,
    val pricePerItem: Double? = null,
    val isAvailable: Boolean? = null,
)

/** The product a product-view operation reports. */
data class ProductViewData(
    val product: ProductRef? = null,
)
