package ui

import app.model.ApiConfig

/**
 * The app-wide register of screens that follow the cart's products (MainFragment registers while
 * started). The component hands out one instance (AppComponentImpl.routerHolderProvider).
 */
class RouterHolder {
    val listeners = ArrayList<Listener>()

    interface Listener {
        fun onProductSelected(selectedProduct: ApiConfig)

        fun onProductUnselected(selectedProduct: ApiConfig)

        fun onProductChanged(product: ApiConfig?, oldQuantity: Int, newQuantity: Int)
    }
}
