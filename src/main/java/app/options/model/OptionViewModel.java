/*
 * Parcelable base class whose id, name, description, image and price accessors the group and
 * modifier view models implement.
 */
package app.options.model;

import app.catalog.model.Image;
import app.catalog.model.Price;

import android.os.Parcelable;

public abstract class OptionViewModel implements Parcelable {
    public abstract String getDescription();

    public abstract String getId();

    public abstract Image getImage();

    public abstract String getName();

    public abstract Price getPrice();
}
