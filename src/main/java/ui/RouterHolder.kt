package ui

import app.model.ApiConfig

/**
 * The app-wide register of screens that follow the cart's products (MainFragment registers while
 * started). The component hands out one instance (AppComponentImpl.routerHolderProvider); each
 * change is passed on to the listeners registered at that moment.
 */
class RouterHolder {
    val listeners = ArrayList<Listener>()

    fun notifyProductSelected(product: ApiConfig) = listeners.toList().forEach { it.onProductSelected(product) }

    fun notifyProductUnselected(product: ApiConfig) = listeners.toList().forEach { it.onProductUnselected(product) }

    fun notifyProductChanged(product: ApiConfig?, oldQuantity: Int, newQuantity: Int) =
        listeners.toList().forEach { it.onProductChanged(product, oldQuantity, newQuantity) }

    interface Listener {
        fun onProductSelected(selectedProduct: ApiConfig)

        fun onProductUnselected(selectedProduct: ApiConfig)

        fun onProductChanged(product: ApiConfig?, oldQuantity: Int, newQuantity: Int)
    }
}
