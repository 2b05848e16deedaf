package com.pelraro.feat.ui.cartpromotionpicker

import app.catalog.model.Image
import app.recycler.DiffableItem
import com.pelraro.feat.R

/** A gift product the customer may pick for the cart's promotion. */
data class PromotionProductRVItem(
    val image: Image?,
    val id: String,
    val title: String?,
    val description: String?,
) : DiffableItem {
    override fun getItemId(): Int = id.hashCode()

    override fun getLayoutId(): Int = R.layout.rv_promotion_product_picker_item
}

/** The picker's products are its rows. */
typealias PromotionProduct = PromotionProductRVItem
