/*
 * Base for parcelable, diffable cart rows; each row's item id equals its layout resource.
 */
package app.ui.order;

import android.os.Parcelable;

import app.ui.diff.DiffableItem;

public abstract class CartItem implements DiffableItem, Parcelable {
    @Override
    public final int getItemId() {
        return getLayoutRes();
    }
}
