package app.ui.cartpromotionpicker

/** Told by the gift-product picker once the customer has picked a product. */
interface MarkerState {
    fun onPromotionProductPicked()
}
