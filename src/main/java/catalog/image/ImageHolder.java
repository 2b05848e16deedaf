package catalog.image;

import app.gift.GiftRepurchaseApi;

/**
 * Immutable holder for one ImageSource. The constructor does not check it for null.
 */
public final class ImageHolder {
    public final GiftRepurchaseApi value;

    public ImageHolder(GiftRepurchaseApi value) {
        this.value = value;
    }

    /** The programmes' source under the name the banners read it by. */
    public final GiftRepurchaseApi getRepository() {
        return value;
    }
}
