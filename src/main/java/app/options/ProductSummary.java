/*
 * Holds the image, name, total price and details text for one product as an immutable value.
 */
package app.options;

import app.catalog.model.Image;
import app.catalog.model.Price;

public final class ProductSummary {
    public final Image image;
    public final String name;
    public final Price totalPrice;
    public final String details;

    public ProductSummary(Image image, String name, Price totalPrice, String details) {
        this.image = image;
        this.name = name;
        this.totalPrice = totalPrice;
        this.details = details;
    }

}
