package app.cart.observer

import listeners.CartListener
import menu.Product

/**
 * The cart's one listener (the component gives it to ProductCart); it passes each change on to
 * the listeners registered with it.
 */
class CartUpdateObserver : CartListener() {
    val listeners = ArrayList<CartListener>()

    override fun notifyChanged() {
        listeners.toList().forEach { it.notifyChanged() }
    }

    override fun onProductRemoved(product: Product) {
        listeners.toList().forEach { it.onProductRemoved(product) }
    }
}
