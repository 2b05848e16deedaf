/*
 * Predicate passed to CollectionsKt.removeAll by ProductCart.removeProduct. It matches entries
 * that isSameAs the target and reports each one to the cart's listener before it is removed.
 */
package app.service2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import menu.Product;

public final class ProductCartRemoveFilter extends Lambda implements Function1 {
    public final Product product;
    public final ProductCart cart;

    public ProductCartRemoveFilter(Product product, ProductCart cart) {
        super(1);
        this.product = product;
        this.cart = cart;
    }

    @Override
    public final Object invoke(Object value) {
        Product it = (Product) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Returning true makes removeAll drop the entry.
        boolean matches = it.isSameAs(product);
        if (matches) {
            cart.listener.onProductRemoved(it);
        }
        return matches;
    }
}
