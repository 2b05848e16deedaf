/*
 * Keeps an in-memory cart: products in cart.primary and saved orders in cart.secondary of a
 * ServiceFactory. Adding merges into an entry that isSameAs the incoming product, and removing or
 * changing quantities notifies through the CartListener. The listener itself gets
 * onProductRemoved, its observers get onProductAdded and onQuantityChanged, and notifyChanged
 * follows each product mutation. addToCart does not call notifyChanged, so addProducts notifies
 * once per batch, and saveOrder notifies no one.
 */
package app.service2;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import cart.CartService;
import kotlin.jvm.internal.Intrinsics;
import listeners.CartListener;
import menu.ConstructorProduct;
import menu.Product;
import app.state.ConnectionHolder;
import org.jetbrains.annotations.NotNull;

public final class ProductCart implements CartService {
    public final CartListener listener;
    public final ServiceFactory cart;

    public ProductCart( @NotNull CartListener listener) {
        this.listener = listener;
        // Both lists start empty; the code casts primary and secondary to ArrayList throughout.
        this.cart = new ServiceFactory(new ArrayList(), 4, new ArrayList());
    }


    @Override
    public final void addProducts(@NotNull List<? extends Product> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        Iterator iterator = products.iterator();

        while(iterator.hasNext()) {
            Product product = (Product)iterator.next();
            this.addToCart(product);
        }

        this.listener.notifyChanged();
    }


    @Override
    public final void addProduct(@NotNull Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.addToCart(product);
        this.listener.notifyChanged();
    }


    @Override
    public final ServiceFactory getCart() {
        return this.cart;
    }


    @Override
    public final void clear() {
        ServiceFactory cart = this.cart;
        List primary = (ArrayList) cart.primary;
        Iterator iterator = primary.iterator();

        while(iterator.hasNext()) {
            Product product = (Product)iterator.next();
            // The listener hears of each product before the list is emptied, while the items are
            // still readable.
            this.listener.onProductRemoved(product);
        }

        ((ArrayList) cart.primary).clear();
        this.listener.notifyChanged();
    }


    @Override
    public final void removeProductById(@NotNull String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        List products = (ArrayList) this.cart.primary;
        // Scans from the end, so the last entry with that id is the one decremented.
        ListIterator iterator = products.listIterator(products.size());
        Object found;
        Product it;

        do {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }

            found = iterator.previous();
            it = (Product)found;
        } while(!Intrinsics.areEqual(it.getId(), productId));

        it = (Product)found;
        if (it != null) {
            int oldQuantity = it.quantity;
            // Drops one unit. For example, a quantity of 3 becomes 2 and observers get (3, 2),
            // while a quantity of 1 becomes 0 and the entry is removed.
            it.quantity = oldQuantity - 1;
            if (it.quantity <= 0) {
                // removeProduct removes every entry that isSameAs this one, not just this
                // instance, and does the notifying itself.
                this.removeProduct(it);
            } else {
                for (CartListener.Observer observer : this.listener.observers) {
                    observer.onQuantityChanged(it, oldQuantity, it.quantity);
                }
                this.listener.notifyChanged();
            }

        }
    }

    @Override
    public final void updateQuantity(@NotNull Product product, int quantity) {
        Iterator listIterator;
        if (product instanceof ConstructorProduct) {
            List products = (ArrayList) this.cart.primary;
            listIterator = products.listIterator();
        } else {
            List products = (ArrayList) this.cart.primary;
            listIterator = products.listIterator();
        }

        Iterator iterator = listIterator;
        Intrinsics.checkNotNull(iterator);

        while(iterator.hasNext()) {
            Object next = iterator.next();
            Product it = (Product)next;
            // Every matching entry is updated, not just the first. If there is no match, nothing
            // changes, but notifyChanged still runs.
            if (it.isSameAs(product)) {
                if (quantity <= 0) {
                    // Removal goes through the iterator so the loop can continue over the same
                    // list.
                    iterator.remove();
                    this.listener.onProductRemoved(it);
                } else {
                    int oldQuantity = it.quantity;
                    it.quantity = quantity;
                    for (CartListener.Observer observer : this.listener.observers) {
                        observer.onQuantityChanged(it, oldQuantity, quantity);
                    }
                }
            }
        }

        this.listener.notifyChanged();
    }

    @Override
    public final void removeProduct(@NotNull Product product) {
        List products = (ArrayList) this.cart.primary;
        CollectionsKt.removeAll(products, new ProductCartRemoveFilter(product, this));
        this.listener.notifyChanged();
    }

    @Override
    public final void saveOrder(@NotNull ConnectionHolder order) {
        List<ConnectionHolder> savedOrders = (ArrayList) this.cart.secondary;

        int index = -1;
        int i = 0;

        // Iterate through the secondary list to find the index of the matching order
        for (ConnectionHolder savedOrder : savedOrders) {
            // Orders are matched by settings.id.
            if (Intrinsics.areEqual(savedOrder.settings.id, order.settings.id)) {
                index = i;
                break;
            }
            i++;
        }

        // If the order is not found, add it to the secondary list
        if (index == -1) {
            // A new order gets a fresh random label.
            order.label = UUID.randomUUID().toString();
            savedOrders.add(order);
        } else {
            // A replaced order inherits the label of the one it replaces. The loop broke with i
            // equal to index.
            order.label = savedOrders.get(i).label;
            savedOrders.set(i, order);
        }
    }



    @Override
    public final int getQuantity(@NotNull String productId) {
        List<Product> products = (ArrayList) this.cart.primary;
        int total = 0;

        for (Product product : products) {
            boolean value = Intrinsics.areEqual(product.getId(), productId);
            // Entries with the same id that are not isSameAs each other are summed together. For
            // example, entries of 2 and 3 give 5. An id with no entries gives 0.
            int quantity = value ? product.quantity : 0;

            total += quantity;
        }

        return total;
    }

    /**
     * Merges into the first entry that matches() by adding quantities. Otherwise it gives the
     * incoming product a new orderItemId and stores that same instance.
     */
    public final void addToCart(Product product) {
        boolean isFind = false;
        Iterator iterator = ((ArrayList) this.cart.primary).iterator();

        Object old = null;
        Product element;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Product it = (Product) next;
            if (it.isSameAs(product)) {
                old = next;
                isFind = true;
                break;
            }
        }

        element = isFind ? (Product) old : null;
        List products = (ArrayList) this.cart.primary;
        if (element == null) {
            product.orderItemId = UUID.randomUUID().toString();
            products.add(product);
        } else {
            // The incoming instance is not stored: for example, an entry of 2 plus an incoming 3
            // becomes 5, and the incoming orderItemId stays untouched.
            element.quantity += product.quantity;
        }

        for (CartListener.Observer observer : this.listener.observers) {
            // Observers receive the incoming product, not the merged cart entry.
            observer.onProductAdded(product);
        }
        // Reads each product's price; the values are not used
        Iterator item = products.iterator();
        while (item.hasNext()) {
            Product cartProduct = (Product) item.next();
            double price = cartProduct.price;
        }
    }
}
