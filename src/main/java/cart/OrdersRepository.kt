package cart

import menu.Product

/** Puts the dishes of a repeated order into the cart (the order history's repeat button). */
class OrdersRepository(@JvmField val cartRepository: CartService) {
    /**
     * The repeat-order loader hands its dishes typed as Orderable; each is a cart product (a dish
     * or a constructor product, as the receipt's calculate builds them).
     */
    operator fun invoke(products: List<Any>) {
        cartRepository.addProducts(products.map { it as Product })
    }
}
