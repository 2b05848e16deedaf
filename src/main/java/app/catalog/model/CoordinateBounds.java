/*
 * Holds a latitude/longitude rectangle as four doubles and lets Android pass it between components
 * through a Parcel. writeToParcel and BoundsCreator must agree on field order, because the parcel
 * carries only the bare values and no names.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinateBounds implements Parcelable {

    public static final Creator<CoordinateBounds> CREATOR = new BoundsCreator();

    public final double minLat;
    public final double minLng;
    public final double maxLat;
    public final double maxLng;

    public CoordinateBounds(double minLat, double minLng, double maxLat, double maxLng) {
        this.minLat = minLat;
        this.minLng = minLng;
        this.maxLat = maxLat;
        this.maxLng = maxLng;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is minLat, minLng, maxLat, maxLng. createFromParcel reads in exactly this
        // order, so reordering either side silently swaps coordinates.
        out.writeDouble(minLat);
        out.writeDouble(minLng);
        out.writeDouble(maxLat);
        out.writeDouble(maxLng);
    }

    public static final class BoundsCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill minLat, minLng,
            // maxLat and maxLng in the order they were written.
            return new CoordinateBounds(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new CoordinateBounds[size];
        }
    }
}
