/*
 * Parcelable product model holding a required Menu2 as its base, a PriceBreakdown, an optional
 * Image and plain text fields. ProductMapper converts it to and from Bundle2, passing the menu to
 * Menu2.MenuMapper and the price to the static PriceBreakdown.PriceBreakdownMapper methods.
 * writeToParcel and ProductCreator must keep the same field order, because the nested price and
 * menu are read straight out of the same parcel.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Image;
import app.catalog.model.PriceBreakdown;
import app.mapping.EntityMapper2;
import app.state.ItemPriceEntity;

import order.Bundle2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Product2 implements Parcelable {
    public static final Parcelable.Creator<Product2> CREATOR = new ProductCreator();
    public final String description;
    public final PriceBreakdown price;
    public final Image photo;
    public final Menu2 base;
    public final int position;
    public final String categoryId;
    public final String id;
    public final String name;

    /**
     * Of the reference arguments only photo may be null; the others are checked here.
     */
    public Product2(String id, Image photo, String name, String categoryId, String description,
                    PriceBreakdown price, Menu2 base, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(base, "base");
        this.id = id;
        this.photo = photo;
        this.name = name;
        this.categoryId = categoryId;
        this.description = description;
        this.price = price;
        this.base = base;
        this.position = position;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Layout: id, photo flag and photo, name, categoryId, description, price, base menu, then
     * position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        Image image = this.photo;
        // 0 marks a missing photo; 1 is followed by the image data.
        if (image == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            image.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.name);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.description);
        // price and base are required, so they are written inline with no presence flag.
        this.price.writeToParcel(parcel, flags);
        this.base.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
    }

    public static final class ProductCreator implements Parcelable.Creator<Product2> {
        public final Product2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            Image image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
            // Arguments are evaluated left to right, so the reads follow the write order, with
            // price and menu each consuming their own block of the parcel before position is read.
            return new Product2(id, image, parcel.readString(), parcel.readString(), parcel.readString(), PriceBreakdown.CREATOR.createFromParcel(parcel), Menu2.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        public final Product2[] newArray(int size) {
            return new Product2[size];
        }
    }

    public static final class ProductMapper extends EntityMapper2<Product2, Bundle2> {
        public final PriceBreakdown.PriceBreakdownMapper priceMapper = new PriceBreakdown.PriceBreakdownMapper();
        public final Menu2.MenuMapper menuMapper = new Menu2.MenuMapper();

        public Product2 mapFromEntity(Bundle2 from) {
            Intrinsics.checkNotNullParameter(from, "from");
            String imageId = from.b;
            Image image = null;
            // A null image value in the entity leaves photo null.
            if (imageId != null) {
                image = new Image(imageId);
            }
            this.priceMapper.getClass();
            PriceBreakdown priceBreakdown = PriceBreakdown.PriceBreakdownMapper.breakdownFromEntity(from.g);
            // Arguments go in Product2 constructor order; the nested menu entity passes through
            // menuMapper.
            return new Product2(from.a, image, from.c, from.d, from.e, priceBreakdown, menuMapper.mapFromEntity(from.f), from.h);
        }

        public Bundle2 mapToEntity(Product2 from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Image image = from.photo;
            String imageId = null;
            if (image != null) {
                imageId = image.id;
            }
            this.priceMapper.getClass();
            ItemPriceEntity priceBreakdown = PriceBreakdown.PriceBreakdownMapper.breakdownToEntity(from.price);
            // Bundle2 takes the menu before the price, while Product2 takes the price before the
            // menu, so the two constructors' argument orders differ.
            return new Bundle2(from.id, imageId, from.name, from.categoryId, from.description, menuMapper.mapToEntity(from.base), priceBreakdown, from.position);
        }
    }
}
