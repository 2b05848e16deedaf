/*
 * Wraps a Bundle of event parameters so it can be read, iterated and written to a Parcel, while
 * CREATOR rebuilds it on the receiving side.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.serialization.ParcelWriter;

import java.util.Iterator;

public final class EventParams extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new OrdersContinuation();
    public final Bundle params;

    public EventParams(Bundle bundle) {
        this.params = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, so this never returns null.
        return Double.valueOf(this.params.getDouble("value"));
    }

    public final Bundle copyBundle() {
        // A new Bundle over the same mappings, so keys added to or removed from the copy leave
        // params unchanged.
        return new Bundle(this.params);
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    @Override
    public final Iterator<String> iterator() {
        return new PaymentTypesContinuation(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the bundle copy as field 2 between the object header and the end marker.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, copyBundle());
        ParcelWriter.endObject(parcel, start);
    }
}
