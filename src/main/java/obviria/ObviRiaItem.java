/*
 * Wraps one product as a list row with a fixed layout and an item ID taken from the hash of the
 * product's id.
 */
package obviria;

import app.catalog.model.BannerAction;
import app.recycler.DiffableItem;

public final class ObviRiaItem implements DiffableItem {
    public final BannerAction.Product product;

    public ObviRiaItem(BannerAction.Product product) {
        this.product = product;
    }

    @Override
    public final int getLayoutId() {
        return 2131558651;
    }

    @Override
    public final int getItemId() {
        return this.product.id.hashCode();
    }
}
