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

}
