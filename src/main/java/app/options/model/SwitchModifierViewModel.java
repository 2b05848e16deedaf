/*
 * Represents one selectable modifier inside a switch group: identity, texts, an optional image and
 * a required price. SwitchModifierMapper turns a SwitchModifierEntity into this view model and
 * back, wrapping the raw image url and price amount in Image and Price objects, and
 * SwitchGroupViewModel's mapper calls its two static methods for every list element. writeToParcel
 * and SwitchModifierCreator share one field order that must stay identical.
 */
package app.options.model;

import util.HashUtils;
import app.menu.entity.SwitchModifierEntity;
import app.catalog.model.Image;
import app.catalog.model.Price;
import app.mapping.EntityMapper2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SwitchModifierViewModel extends OptionViewModel {
    public static final Parcelable.Creator<SwitchModifierViewModel> CREATOR = new SwitchModifierCreator();
    public final String id;
    public final String name;
    public final String description;
    public final Image image;
    public final Price price;

    /**
     * id, name and price are checked and throw if null; description and image may be null.
     */
    public SwitchModifierViewModel(String id, String name, String description, Image image, Price price) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.price = price;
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
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchModifierViewModel)) {
            return false;
        }
        SwitchModifierViewModel switchModifierViewModel = (SwitchModifierViewModel) other;
        String str = switchModifierViewModel.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, switchModifierViewModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, switchModifierViewModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, switchModifierViewModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, switchModifierViewModel.price)) {
            return false;
        }
        return true;
    }

    @Override
    public final Price getPrice() {
        return this.price;
    }

    @Override
    public final int hashCode() {
        // Combines id, name, description and image url with factor 31, then adds Double.hashCode
        // of price.amount without a further multiplication; a missing description or image adds 0.
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int iE = HashUtils.hashWith(str, hashCode, 31);
        String str2 = this.description;
        int iHashCode = (iE + (str2 == null ? 0 : str2.hashCode())) * 31;
        Image image = this.image;
        return Double.hashCode(this.price.amount) + ((iHashCode + (image != null ? image.url.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SwitchModifierViewModel(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", image=" + this.image + ", price=" + this.price + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order: id, name, description, an int flag of 0 or 1 with the image after it only when 1,
        // then the price.
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        Image image = this.image;
        if (image == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            image.writeToParcel(dest, flags);
        }
        // price cannot be null here because the constructor rejects null.
        this.price.writeToParcel(dest, flags);
    }

    /**
     * The static methods hold the conversion logic; the two Object overrides cast their argument
     * and delegate, so an argument of the wrong type throws ClassCastException.
     */
    public static final class SwitchModifierMapper extends EntityMapper2 {
        /**
         * A null imageUrl gives no image; the plain price value from the entity is wrapped in a
         * new Price.
         */
        public static SwitchModifierViewModel toModifier(SwitchModifierEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Image image = null;
            String str = from.imageUrl;
            if (str != null) {
                image = new Image(str);
            }
            return new SwitchModifierViewModel(from.id, from.name, from.description, image, new Price(from.price));
        }

        /**
         * Reverse of toModifier: the image becomes its url or null and the price becomes its
         * amount, so the entity keeps only the url and the amount.
         */
        public static SwitchModifierEntity toEntity(SwitchModifierViewModel from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Image image = from.image;
            return new SwitchModifierEntity(from.id, from.name, from.description, image != null ? image.url : null, from.price.amount);
        }

        @Override
        public final Object mapFromEntity(Object entity) {
            return toModifier((SwitchModifierEntity) entity);
        }

        @Override
        public final Object mapToEntity(Object modifier) {
            return toEntity((SwitchModifierViewModel) modifier);
        }
    }

    public static final class SwitchModifierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Java evaluates constructor arguments left to right, so the reads run in the order
            // writeToParcel wrote them: three strings, the image flag and optional image, then the
            // price.
            return new SwitchModifierViewModel(source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : Image.CREATOR.createFromParcel(source), Price.CREATOR.createFromParcel(source));
        }

        @Override
        public final Object[] newArray(int size) {
            return new SwitchModifierViewModel[size];
        }
    }
}
