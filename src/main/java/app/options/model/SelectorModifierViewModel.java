/*
 * Immutable parcelable view model for one selector modifier: an id, a name, an optional
 * description and image, a required Price and the byDefault flag. writeToParcel and
 * SelectorModifierCreator share a single field order. SelectorModifierMapper converts to and from
 * SelectorModifierEntity through static methods that SelectorGroupMapper calls directly.
 */
package app.options.model;

import strings.StringBuilders;
import util.HashUtils;
import app.menu.entity.SelectorModifierEntity;
import app.catalog.model.Image;
import app.catalog.model.Price;

import android.os.Parcel;
import android.os.Parcelable;

import app.mapping.EntityMapper2;

public final class SelectorModifierViewModel extends OptionViewModel {
    /**
     * SelectorGroupCreator passes this creator to readAndAdd to rebuild each nested modifier.
     */
    public static final Parcelable.Creator<SelectorModifierViewModel> CREATOR = new SelectorModifierCreator();
    public final String description;
    public final String id;
    public final Image image;
    public final String name;
    public final boolean byDefault;
    public final Price price;

    /**
     * id, name and price must be non-null, while description and image may be null.
     */
    public SelectorModifierViewModel(String id, String name, String description, Image image, Price price, boolean byDefault) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.price = price;
        this.byDefault = byDefault;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorModifierViewModel)) {
            return false;
        }
        SelectorModifierViewModel other = (SelectorModifierViewModel) obj;
        // Equality covers all six fields, and price is compared with Price's own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.image, other.image) && kotlin.jvm.internal.Intrinsics.areEqual(this.price, other.price) && this.byDefault == other.byDefault;
    }

    @Override
    public final Price getPrice() {
        return this.price;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashString(this.name, this.id.hashCode() * 31, 31);
        String str = this.description;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Image image = this.image;
        // Hashes id, name, description, then the image url (0 when absent), then the price amount
        // via Double.hashCode, then byDefault via Boolean.hashCode, multiplying by 31 before each
        // next field is added.
        return Boolean.hashCode(this.byDefault) + ((Double.hashCode(this.price.amount) + ((hash2 + (image != null ? image.url.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectorModifierViewModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", byDefault=");
        return StringBuilders.finishBoolean(sb, this.byDefault, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        Image image = this.image;
        // A flag of 0 means no image; a flag of 1 means the Image's parcel data follows.
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, i);
        }
        // The price is written with no flag because the constructor guarantees it is non-null.
        this.price.writeToParcel(out, i);
        // The boolean is written as an int, 1 for true and 0 for false. The creator treats any
        // non-zero value as true.
        out.writeInt(this.byDefault ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class SelectorModifierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Left-to-right argument evaluation matches the write order: three strings, the image
            // flag with an optional Image, the Price, then the flag int.
            return new SelectorModifierViewModel(in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? null : Image.CREATOR.createFromParcel(in), Price.CREATOR.createFromParcel(in), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SelectorModifierViewModel[size];
        }
    }

    public static final class SelectorModifierMapper extends EntityMapper2 {
        public static SelectorModifierEntity toEntity(SelectorModifierViewModel from) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            String id = from.id;
            String name = from.name;
            String description = from.description;
            Image image = from.image;
            // A missing Image becomes a null url, and the Price is reduced to its amount.
            String imageUrl = image == null ? null : image.url;
            double amount = from.price.amount;
            boolean byDefault = from.byDefault;
            return new SelectorModifierEntity(id, name, description, imageUrl, amount, byDefault);
        }

        public static SelectorModifierViewModel toViewModel(SelectorModifierEntity from) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            String str = from.id;
            String str2 = from.name;
            // A null image url gives a null Image, and the entity's price value is wrapped in a
            // new Price.
            return new SelectorModifierViewModel(str, str2, from.description, from.image == null ? null : new Image(from.image), new Price(from.price), from.byDefault);
        }

        @Override
        public final Object mapFromEntity(Object e) {
            // The untyped overrides cast their argument and delegate to the static conversions. An
            // argument of the wrong type throws ClassCastException.
            return toViewModel((SelectorModifierEntity) e);
        }

        @Override
        public final Object mapToEntity(Object v) {
            return toEntity((SelectorModifierViewModel) v);
        }
    }
}
