package cartimpl

import cart.CartService

/** Holds the cart service for the constructor's DI. */
class CartServiceImpl(@JvmField val cartService: CartService)
