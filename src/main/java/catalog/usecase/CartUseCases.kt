package catalog.usecase

import cart.CartService
import menu.Product

/** Puts a product into the cart; the catalog calls its cart directly. */
class AddDishToCartUseCase(@JvmField val cartRepository: CartService)

/** Sets how many of a product the cart holds (zero or less takes it out). */
class ChangeCartProductQuantityUseCase(private val cartService: CartService) {
    fun execute(product: Product, quantity: Int) {
        cartService.updateQuantity(product, quantity)
    }
}

/** Takes one of a product out of the cart: the line added last loses one, and goes at zero. */
class DecreaseLastProductInCartUseCase(@JvmField val cartRepository: CartService)
