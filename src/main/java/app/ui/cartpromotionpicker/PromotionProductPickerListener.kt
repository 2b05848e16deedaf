package app.ui.cartpromotionpicker

/** A row of the gift-product picker was tapped. */
interface PromotionProductPickerListener {
    fun onPromotionProductSelected(productId: String)
}
