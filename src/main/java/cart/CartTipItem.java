package cart;

import app.catalog.model.Price;

public final class CartTipItem extends CartItem {
    public final Price tip;
    public final int layoutId;

    public CartTipItem(Price tip) {
        super();
        this.tip = tip;
        this.layoutId = 2131558619;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getItemId() {
        // Tips with the same amount share an id; equality falls back to CartItem.
        return Double.hashCode(tip.amount);
    }

    // Rows are equal when they show the same tip; CartItem's own equals holds for any two rows.
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CartTipItem && tip.equals(((CartTipItem) other).tip));
    }

    @Override
    public final int hashCode() {
        return tip.hashCode();
    }

}
