package cart;

import java.util.List;

import app.state.ConnectionHolder;
import menu.Product;

/**
 * The local cart: the products the customer has put in it, kept in memory (app.service2.ProductCart
 * implements it).
 */
public interface CartService {

    void addProducts(List<? extends Product> products);

    void addProduct(Product product);

    /** The cart's lists (products first); typed Object here because only the implementation reads it. */
    Object getCart();

    void clear();

    void removeProductById(String productId);

    void updateQuantity(Product product, int quantity);

    void removeProduct(Product product);

    void saveOrder(ConnectionHolder order);

    int getQuantity(String productId);
}
