/*
 * Holds a menu dish (id, name, category, optional photo), lets Android parcel it, and converts it
 * to and from the Option entity. The photo goes after the three strings behind a 0/1 presence
 * flag, and DishCreator reads the same sequence back. DishMapper exposes a static fromEntity so
 * other mappers can convert options without an instance.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.menu.model.Option;

public final class Dish implements Parcelable {

    public final String id;
    @NonNull
    public final String name;
    public final String category;

    @Nullable
    public final Image photo;

    public Dish(@Nullable Image photo, String id, @NonNull String name, String category) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Parcel parcel = out;
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(category);
        // Presence flag: 0 means no photo follows, 1 means the photo's own parcel data follows;
        // createFromParcel reads this int to decide whether to read an Image.
        if (photo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            photo.writeToParcel(parcel, flags);
        }
    }

    public static final class DishCreator implements Parcelable.Creator<Dish> {
        @Override
        public Dish createFromParcel(@NonNull Parcel parcel) {
            Parcel in = parcel;
            String id = in.readString();
            String name = in.readString();
            String category = in.readString();
            // Reads id, name and category in the same order writeToParcel wrote them; a change to
            // either side must be mirrored in the other or every later field shifts.
            Image photo = in.readInt() == 0 ? null : Image.CREATOR.createFromParcel(in);
            return new Dish(photo, id, name, category);
        }

        @Override
        public Dish[] newArray(int size) {
            return new Dish[size];
        }
    }

    public static final Parcelable.Creator<Dish> CREATOR = new DishCreator();

    public static final class DishMapper extends EntityMapper2<Dish, Option> {

        public static Dish fromEntity(@NonNull Option from) {
            Option source = from;
            // The Option's note holds the photo url; a null note gives a dish without a photo.
            Image photo = source.note != null ? new Image(source.note) : null;
            String name = source.name;
            String category = source.code;
            return new Dish(photo, source.id, name, category);
        }

        @NonNull
        @Override
        public Dish mapFromEntity(@NonNull Option from) {
            return fromEntity(from);
        }

        @NonNull
        @Override
        public Option mapToEntity(@NonNull Dish from) {
            Dish source = from;
            Image photo = source.photo;
            String note = photo != null ? photo.url : null;
            // Whatever the local names say, the Option is built from id, name, category and photo
            // url in that order, the same order RestaurantDetailsMapper uses.
            String name = source.category;
            String code = source.id;
            String numbers = source.name;
            return new Option(code, numbers, name, note);
        }
    }
}
