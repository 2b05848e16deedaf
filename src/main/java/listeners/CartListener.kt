package listeners

import menu.Product

/**
 * Told of the cart's changes (ProductCart calls it): a product removed, the content changed; its
 * observers are told of each line added and each quantity change.
 */
abstract class CartListener {
    @JvmField val observers = ArrayList<Observer>()

    abstract fun notifyChanged()

    abstract fun onProductRemoved(product: Product)

    /** Told of each product added to the cart and of each quantity change of a line. */
    interface Observer {
        fun onProductAdded(product: Product)

        fun onQuantityChanged(product: Product, oldQuantity: Int, newQuantity: Int)
    }
}
