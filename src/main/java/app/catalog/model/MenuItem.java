/*
 * Holds a menu entry: id, name, description, optional image, category id, optional card design, a
 * title and a list of BaseProduct entries. MenuItemMapper converts it to and from SimpleProduct,
 * passing each nested Ingredient to BaseProduct.BaseProductMapper and the card style to
 * CardDesign.CardDesignMapper. The class answers getId and getName for Venue. It parcels itself
 * with each BaseProduct's own parcel data nested inside, so both layouts must stay in step with
 * their creators.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapping.EntityMapper2;
import app.menu.model.CardStyle;
import app.menu.model.Ingredient;
import app.menu.model.SimpleProduct;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem implements Venue, Parcelable {

    /**
     * The static CREATOR field Android uses to rebuild a MenuItem from a Parcel.
     */
    public static final Parcelable.Creator<MenuItem> CREATOR = new MenuItem.MenuItemCreator();

    public final String id;

    public final String name;

    public final String description;

    public final Image image;

    public final String categoryId;

    /**
     * Optional; parcelled by the name of its enum constant.
     */
    public final CardDesign type;

    public final String baseTitle;

    /**
     * The constructor does not check it for null, but mapToEntity and writeToParcel iterate it.
     */
    public final List<BaseProduct> baseProducts;

    /**
     * mapFromEntity fills it from SimpleProduct.uuid.
     */
    public final String code;

    /**
     * Keeps its two child mappers and reuses them across calls.
     */
    public static final class MenuItemMapper extends EntityMapper2<MenuItem, SimpleProduct> {

        public final BaseProduct.BaseProductMapper baseProductMapper = new BaseProduct.BaseProductMapper();

        public final CardDesign.CardDesignMapper typeMapper = new CardDesign.CardDesignMapper();

        /**
         * A missing imageUrl or style becomes null, and each Ingredient in items is mapped to a
         * BaseProduct in order. The title becomes baseTitle and the uuid becomes code. For
         * example, a product with three items and no style gives a MenuItem with three
         * BaseProducts and a null type.
         */
        @Override // app.mapping.EntityMapper2
        public final MenuItem mapFromEntity(SimpleProduct from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // Starts as null and is replaced only when the product has a style.
            CardDesign cardDesign = null;
            String imageUrl = from.imageUrl;
            Image image = imageUrl != null ? new Image(imageUrl) : null;
            CardStyle cardStyle = from.style;
            if (cardStyle != null) {
                this.typeMapper.getClass();
                cardDesign = this.typeMapper.mapFromEntity(cardStyle);
            }
            Iterable<Ingredient> iterable = from.items;
            // Sized from items when it is a Collection, with 10 used otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(this.baseProductMapper.mapFromEntity((Ingredient) it.next()));
            }
            // The constructor rejects a null id, name, description, categoryId or title from the
            // entity.
            MenuItem menuItem = new MenuItem(from.id, from.name, from.description, image, from.categoryId, cardDesign, from.title, arrayList, from.uuid);
            return menuItem;
        }

        /**
         * Maps each BaseProduct back to an Ingredient in order; an absent card design or image
         * becomes null.
         */
        @Override // app.mapping.EntityMapper2
        public final SimpleProduct mapToEntity(MenuItem from) {
            CardStyle cardStyle;
            String productUrl;
            Intrinsics.checkNotNullParameter(from, "from");
            List<BaseProduct> list = from.baseProducts;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(this.baseProductMapper.mapToEntity((BaseProduct) it.next()));
            }
            CardDesign cardDesign = from.type;
            if (cardDesign != null) {
                this.typeMapper.getClass();
                cardStyle = this.typeMapper.mapToEntity(cardDesign);
            } else {
                cardStyle = null;
            }
            Image image = from.image;
            if (image != null) {
                productUrl = image.url;
            } else {
                productUrl = null;
            }
            // SimpleProduct's arguments are positional and ordered differently from MenuItem's.
            // Most are Strings, so a swap would still compile.
            SimpleProduct simpleProduct = new SimpleProduct(from.baseTitle, arrayList, from.categoryId, from.code, from.description, from.id, productUrl, from.name, cardStyle);
            return simpleProduct;
        }
    }

    /**
     * id, name, description, categoryId and baseTitle are checked for null. The list is stored as
     * given, not copied.
     */
    public MenuItem(String id, String name, String description, Image image, String categoryId, CardDesign type, String baseTitle, ArrayList<BaseProduct> baseProducts, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(baseTitle, "baseTitle");
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.categoryId = categoryId;
        this.type = type;
        this.baseTitle = baseTitle;
        this.baseProducts = baseProducts;
        this.code = code;
    }

    /**
     * The Venue view of this item's name.
     */
    @Override
    public final String getName() {
        return this.name;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * The Venue view of this item's id.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Writes id, name and description, then an image flag with the Image if present, then
     * categoryId, then a type flag with the constant name if present, then baseTitle. After that
     * comes a count, each BaseProduct's full parcel form, and code last. MenuItemCreator reads
     * exactly this order.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        Image image = this.image;
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        }
        out.writeString(this.categoryId);
        CardDesign type = this.type;
        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Because the constant is written by name, the creator's CardDesign.valueOf must find
            // the same name or it throws IllegalArgumentException.
            out.writeString(type.name());
        }
        out.writeString(this.baseTitle);
        // The count goes ahead of the elements; the creator reads it first to size its list and
        // end its loop.
        Iterator iterators = HashUtils.writeSize(this.baseProducts, out);
        while (iterators.hasNext()) {
            ((BaseProduct) iterators.next()).writeToParcel(out, flags);
        }
        out.writeString(this.code);
    }

    /**
     * Rebuilds a MenuItem from the sequence writeToParcel produced.
     */
    public static final class MenuItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            CardDesign cardDesign;
            Image imageCreateFromParcel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String strReadString = parcel.readString();
            String strReadString2 = parcel.readString();
            String strReadString3 = parcel.readString();
            if (parcel.readInt() == 0) {
                imageCreateFromParcel = null;
            } else {
                imageCreateFromParcel = Image.CREATOR.createFromParcel(parcel);
            }
            String strReadString4 = parcel.readString();
            if (parcel.readInt() == 0) {
                cardDesign = null;
            } else {
                // valueOf throws IllegalArgumentException for a name that matches no CardDesign
                // constant.
                cardDesign = CardDesign.valueOf(parcel.readString());
            }
            String strReadString5 = parcel.readString();
            int i = parcel.readInt();
            ArrayList arrayList = new ArrayList(i);
            // each call reads one element into the list and returns the next index
            for (int i2 = 0; i2 != i; i2 = HashUtils.addFromParcel(BaseProduct.CREATOR, parcel, arrayList, i2, 1)) {
            }
            // The last readString sits inside the argument list. Java evaluates arguments left to
            // right, so it runs after every earlier read and takes code last, as writeToParcel
            // wrote it.
            MenuItem menuItemViewModel = new MenuItem(strReadString, strReadString2, strReadString3, imageCreateFromParcel, strReadString4, cardDesign, strReadString5, arrayList, parcel.readString());
            return menuItemViewModel;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MenuItem[size];
        }
    }
}
