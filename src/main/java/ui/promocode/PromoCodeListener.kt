package ui.promocode

/** Told by the promo code sheet once the server has accepted the code. */
interface PromoCodeListener {
    fun onPromoCodeApplied()
}
