package cart

import menu.Product

/** Puts the dishes of a repeated order into the cart (the order history's repeat button). */
class OrdersRepository(@JvmField val cartRepository: CartService) {
    operator fun invoke(products: List<Product>) {
        cartRepository.addProducts(products)
    }
}
