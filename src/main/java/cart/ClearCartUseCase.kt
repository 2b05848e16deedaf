package cart

/** Empties the local cart, after an order is paid or before an old order is put in it again. */
class ClearCartUseCase(private val cartService: CartService) {
    fun execute() {
        cartService.clear()
    }
}
