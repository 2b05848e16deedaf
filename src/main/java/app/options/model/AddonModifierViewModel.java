/*
 * Immutable parcelable view model for one add-on modifier: an id, a name, an optional description
 * and image, a required Price and a maximum count. writeToParcel and AddonModifierCreator must
 * agree on field order. AddonModifierMapper converts to and from AddonModifierEntity through
 * static methods that AddonGroupMapper also calls directly.
 */
package app.options.model;

import util.HashUtils;
import app.menu.entity.AddonModifierEntity;
import app.catalog.model.Image;
import app.catalog.model.Price;

import android.os.Parcel;
import android.os.Parcelable;

import app.mapping.EntityMapper2;

public final class AddonModifierViewModel extends OptionViewModel {
    /**
     * AddonGroupCreator passes this creator to readAndAdd to rebuild each nested modifier.
     */
    public static final Parcelable.Creator<AddonModifierViewModel> CREATOR = new AddonModifierCreator();
    public final String description;
    public final String id;
    public final Image image;
    public final String name;
    public final int maxCount;
    public final Price price;

    /**
     * id, name and price must be non-null, while description and image may be null.
     */
    public AddonModifierViewModel(String id, String name, String description, Image image, Price price, int max) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.price = price;
        this.maxCount = max;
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
        if (!(obj instanceof AddonModifierViewModel)) {
            return false;
        }
        AddonModifierViewModel other = (AddonModifierViewModel) obj;
        // Equality covers all six fields, and price is compared with Price's own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.image, other.image) && kotlin.jvm.internal.Intrinsics.areEqual(this.price, other.price) && this.maxCount == other.maxCount;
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
        // Hashes id, name, description, then the image url (0 when there is no image), then the
        // price amount via Double.hashCode, then maxCount, multiplying by 31 before each next
        // field is added.
        return Integer.hashCode(this.maxCount) + ((Double.hashCode(this.price.amount) + ((hash2 + (image != null ? image.url.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddonModifierViewModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", price=");
        sb.append(this.price);
        // maxCount appears under the label max.
        sb.append(", max=");
        sb.append(this.maxCount);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        Image image = this.image;
        // A flag of 0 means no image; a flag of 1 means the Image's own parcel data follows.
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, i);
        }
        // The price is written with no flag because the constructor rejects null, so the creator
        // always reads one.
        this.price.writeToParcel(out, i);
        out.writeInt(this.maxCount);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class AddonModifierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, which reproduces the write order: three
            // strings, the image flag with an optional Image, the Price, then maxCount.
            return new AddonModifierViewModel(in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? null : Image.CREATOR.createFromParcel(in), Price.CREATOR.createFromParcel(in), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AddonModifierViewModel[size];
        }
    }

    public static final class AddonModifierMapper extends EntityMapper2 {
        public static AddonModifierViewModel toViewModel(AddonModifierEntity from) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            String str = from.id;
            String str2 = from.name;
            String str3 = from.description;
            String str4 = from.image;
            // A null image url becomes a null Image, and the entity's price value is wrapped in a
            // new Price.
            return new AddonModifierViewModel(str, str2, str3, str4 == null ? null : new Image(str4), new Price(from.price), from.maxCount);
        }

        public static AddonModifierEntity toEntity(AddonModifierViewModel to) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "from");
            String str = to.id;
            String str2 = to.name;
            String str3 = to.description;
            Image image = to.image;
            // The entity receives plain values: the Image's url and the Price's amount.
            return new AddonModifierEntity(str, str2, str3, image == null ? null : image.url, to.price.amount, to.maxCount);
        }

        @Override
        public final Object mapFromEntity(Object e) {
            // The untyped overrides cast their argument and delegate to the static conversions. An
            // argument of the wrong type fails with ClassCastException.
            return toViewModel((AddonModifierEntity) e);
        }

        @Override
        public final Object mapToEntity(Object v) {
            return toEntity((AddonModifierViewModel) v);
        }
    }
}
