package datasource

import app.service2.ServiceFactory
import app.state.ConnectionHolder
import cart.CartService
import menu.Product

/**
 * The cart as the order draft reads it (getCart().primary / .secondary): app.service2.ProductCart
 * keeps its products and its saved orders as the two lists of one holder (app.service2.ServiceFactory),
 * which the cart service hands out untyped; this reads them typed.
 */
class OrderDataSource(private val cartService: CartService) {

    class Lists(val primary: List<Product>, val secondary: List<ConnectionHolder>)

    @Suppress("UNCHECKED_CAST")
    fun getCart(): Lists {
        val holder = cartService.getCart() as ServiceFactory
        return Lists(holder.primary as List<Product>, holder.secondary as List<ConnectionHolder>)
    }
}
