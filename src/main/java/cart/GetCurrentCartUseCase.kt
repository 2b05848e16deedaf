package cart

import menu.Product

/**
 * The local cart's product lines, as the cart tab and the main screen's cart badge read them. The
 * cart service hands its lines out as getCart() (typed Object there); they are read here as the
 * list of products it is.
 */
class GetCurrentCartUseCase(@JvmField val repository: CartService) {
    fun execute(): List<Product> = (repository.getCart() as List<*>).filterIsInstance<Product>()
}
