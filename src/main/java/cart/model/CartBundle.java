/*
 * Pairs a cart summary with its list of options; the constructor stores the given list as is,
 * without copying it.
 */
package cart.model;

import app.menu.model.Option;
import cart.CartSummaryModel;

import java.util.ArrayList;
import java.util.List;

public final class CartBundle {

    public final CartSummaryModel cart;
    public final List<Option> items;

    public CartBundle(CartSummaryModel cart, ArrayList items) {
        this.cart = cart;
        this.items = items;
    }
}
