/*
 * Carries a country's phone data (type, name, prefix, ISO code, mask and length) as a Parcelable
 * and converts it to and from the CountryInfo entity. writeToParcel and the creator use the same
 * fixed layout of five strings followed by one int. CurrencyAccount relies on that layout when it
 * embeds this object in its own parcel.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.mapping.EntityMapper2;
import app.model2.CountryInfo;

public final class PhoneCountry implements Parcelable {

    public static final Parcelable.Creator<PhoneCountry> CREATOR = new PhoneCountryCreator();
    public final String type;
    public final String name;
    public final String phonePrefix;
    public final String iso;
    public final String phoneMask;

    public final int phoneLength;

    /**
     * All five strings are required; phoneLength is not range-checked here.
     */
    public PhoneCountry(String type, String name, String phonePrefix, String iso, String phoneMask, int phoneLength) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phonePrefix, "phonePrefix");
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(phoneMask, "phoneMask");
        this.type = type;
        this.name = name;
        this.phonePrefix = phonePrefix;
        this.iso = iso;
        this.phoneMask = phoneMask;
        this.phoneLength = phoneLength;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.name);
        out.writeString(this.phonePrefix);
        out.writeString(this.iso);
        out.writeString(this.phoneMask);
        // This field is written last and the creator reads it last, so any new field must be added
        // at the same position in both places.
        out.writeInt(this.phoneLength);
    }

    public static final class PhoneCountryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A string that reads back as null is rejected by the constructor's checks.
            return new PhoneCountry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PhoneCountry[size];
        }
    }
    public static final class PhoneCountryMapper extends EntityMapper2 {
        @Override
        public final Object mapFromEntity(Object obj) {
            return fromEntity((CountryInfo) obj);
        }

        /**
         * A field-for-field copy. mapToEntity builds a CountryInfo in the same order, so the two
         * methods are exact inverses on these six fields.
         */
        public static PhoneCountry fromEntity(CountryInfo from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return new PhoneCountry(from.type, from.name, from.phonePrefix, from.iso, from.phoneMask, from.phoneLength);
        }

        @Override
        public final Object mapToEntity(Object obj) {
            PhoneCountry from = (PhoneCountry) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            return new CountryInfo(from.type, from.name, from.phonePrefix, from.iso, from.phoneMask, from.phoneLength);
        }
    }
}
