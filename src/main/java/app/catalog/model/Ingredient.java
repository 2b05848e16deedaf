/*
 * An ingredient's id and name, passed through Parcels with the name also serving as its text form.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ingredient of a recipe, as the recipe card lists it.
 */
public final class Ingredient implements Parcelable {
    public static final Parcelable.Creator<Ingredient> CREATOR = new Parcelable.Creator<Ingredient>() {
        @Override public Ingredient createFromParcel(Parcel parcel) {
            // Constructor arguments are evaluated left to right, so id then name are read in the
            // order writeToParcel wrote them.
            return new Ingredient(parcel.readString(), parcel.readString());
        }
        @Override public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    public final String id;
    public final String name;

    public Ingredient(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
    }

    /**
     * Anything that renders the object through toString shows only the name, never the id.
     */
    @Override public String toString() {
        return name;
    }
}
