/*
 * Holds a named user attribute with a timestamp, an origin and a value kept in one of three typed
 * slots, and writes it to a Parcel as tagged fields. The value-based constructors place a Long,
 * Double or String in its matching slot. getValue reads the slots back in a fixed order, and
 * writeToParcel emits the numeric slots only when they are set.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.Validation;
import app.parcel.ParcelableBase;
import app.serialization.ParcelWriter;

public final class UserAttribute extends ParcelableBase {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final Double doubleValue;
    public final Long longValue;
    public final String name;
    public final int type;
    public final long timestamp;
    public final String stringValue;
    public final String source;

    /**
     * Copies from a stored attribute through the value-based constructor, so the value type is
     * checked there.
     */
    public UserAttribute(StoredAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        // The name is validated before any field is set.
        Validation.requireValid(name);
        // Attributes built from a value always get type 2.
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.source = origin;
        // At most one slot is filled: null leaves all three empty, and any type other than Long,
        // String or Double throws, so an Integer 5 is rejected rather than widened.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.type = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For version 1 the double slot comes from floatValue, so 1.5f becomes 1.5 and the
        // doubleValue argument is ignored; for any other version floatValue is ignored.
        if (version == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.source = source;
    }

    /**
     * Checks long, then double, then string, and returns the first non-null slot, or null when
     * none is set.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is a 4-byte int, and fields 3, 4 and 8 are 8-byte values, matching the sizes in
        // their headers.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long l = this.longValue;
        // Fields 4 and 8 are written only when their slot is non-null, so a reader finds them
        // absent otherwise, and no field 5 is written.
        if (l != null) {
            ParcelWriter.writeFieldHeader(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, this.source);
        Double d = this.doubleValue;
        if (d != null) {
            ParcelWriter.writeFieldHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelWriter.endObject(parcel, start);
    }
}
