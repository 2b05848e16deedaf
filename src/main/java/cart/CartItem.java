/*
 * Base for cart list rows; its equals holds for any two CartItem objects, so the row types here
 * override equality.
 */
package cart;

import app.recycler.DiffableItem;

public abstract class CartItem implements DiffableItem {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CartItem)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
