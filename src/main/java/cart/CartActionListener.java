/*
 * Receives cart actions: selecting or deselecting cutlery and products, removing a product, and
 * refreshing the cart.
 */
package cart;

import app.catalog.model.PriceRange;

public interface CartActionListener {

    void selectCutlery(CartCutleryItem item);

    void deselectCutlery(CartCutleryItem item);

    void selectProduct(PriceRange item);

    void deselectProduct(PriceRange item);

    void refreshCart();

    void removeProduct(PriceRange item);

}
