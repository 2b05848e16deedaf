/*
 * A parcelable product model carries an id, an optional image, a name, a category id, a
 * description, a price breakdown, a full Menu as its base, and an int position. writeToParcel and
 * ProductCreator share one fixed field order. Only the image gets a presence flag, because every
 * other object field is required. ProductMapper converts to and from order.Product and hands the
 * price to PriceBreakdownMapper and the base menu to MenuMapper.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Image;
import app.catalog.model.PriceBreakdown;

import app.mapping.EntityMapper2;

import app.state.ItemPriceEntity;

import android.os.Parcel;
import android.os.Parcelable;

public final class Product implements Parcelable {

    public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();

    public final String id;
    public final app.catalog.model.Image image;
    public final String name;
    public final String categoryId;
    public final String description;
    public final app.catalog.model.PriceBreakdown price;
    public final Menu base;
    /**
     * Passed as the last entity constructor argument and read back from the entity's maxCount
     * field.
     */
    public final int position;

    /**
     * Every reference argument except image must be non-null, which is why base and price are
     * written without presence flags.
     */
    public Product(String id, app.catalog.model.Image image, String name, String categoryId, String description, PriceBreakdown price, Menu base, int position) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(base, "base");
        this.id = id;
        this.image = image;
        this.name = name;
        this.categoryId = categoryId;
        this.description = description;
        this.price = price;
        this.base = base;
        this.position = position;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        // Only the image has a 0/1 flag; ProductCreator checks that flag before calling
        // Image.CREATOR.
        if (this.image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.image.writeToParcel(out, flags);
        }
        out.writeString(this.name);
        out.writeString(this.categoryId);
        out.writeString(this.description);
        // The price and then the base are written by their own writeToParcel, so their full
        // contents sit in the middle of this parcel, before the position.
        this.price.writeToParcel(out, flags);
        this.base.writeToParcel(out, flags);
        out.writeInt(this.position);
    }

    public static final class ProductCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which keeps the reads in write order;
            // Menu.CREATOR reads the whole menu tree before the final int is read.
            return new Product(
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : app.catalog.model.Image.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (app.catalog.model.PriceBreakdown) PriceBreakdown.CREATOR.createFromParcel(parcel),
                    (Menu) Menu.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new Product[size];
        }
    }

    // -------------------------------------------------------------------------
    // --- Mappers (Data Layer) ---
    // -------------------------------------------------------------------------

    public static final class ProductMapper extends EntityMapper2<Product, order.Product> {
        /**
         * Converts between PriceBreakdown and ItemPriceEntity in both directions.
         */
        public final PriceBreakdown.PriceBreakdownMapper priceMapper = new PriceBreakdown.PriceBreakdownMapper();
        public final Menu.MenuMapper menuMapper = new Menu.MenuMapper();

        @Override
        public final order.Product mapToEntity(Product from) {
            Intrinsics.checkNotNullParameter(from, "from");
            String id = from.id;
            String name = from.name;
            app.catalog.model.Image image = from.image;
            String imageUrl = image != null ? image.url : null;
            String categoryId = from.categoryId;
            String description = from.description;
            ItemPriceEntity price = priceMapper.mapToEntity(from.price);
            order.Product.ProductCatalog base = menuMapper.mapToEntity(from.base);
            int position = from.position;
            // The entity constructor takes the base before the price, the reverse of Product's own
            // parameter order.
            return new order.Product(id, imageUrl, name, categoryId, description, base, price, position);
        }

        /**
         * The entity's label field supplies the image URL, pricing gives the price, catalog gives
         * the base menu and maxCount gives the position.
         */
        @Override
        public final Product mapFromEntity(order.Product from) {
            Intrinsics.checkNotNullParameter(from, "from");
            String imageUrl = from.label;
            // A null URL gives a null image.
            Image image = imageUrl != null ? new Image(imageUrl) : null;
            PriceBreakdown price = priceMapper.mapFromEntity(from.pricing);
            Menu base = menuMapper.mapFromEntity(from.catalog);
            String id = from.id;
            String name = from.name;
            String categoryId = from.categoryId;
            String description = from.description;
            int position = from.maxCount;
            return new Product(id, image, name, categoryId, description, price, base, position);
        }
    }
}
