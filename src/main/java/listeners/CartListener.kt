package listeners

import menu.Product

/** Told of the cart's changes (ProductCart calls it): a product removed, the content changed. */
interface CartListener {
    fun notifyChanged()

    fun onProductRemoved(product: Product)
}
