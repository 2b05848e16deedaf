/*
 * Holds a region's account data (id, name, country, currency and enabled flag) as a Parcelable so
 * it can pass through Android Parcels, and converts it to and from the Region entity.
 * writeToParcel and CurrencyAccountCreator must agree field by field on order and type. The nested
 * PhoneCountry is written and read in the middle by its own parcel code.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.mapping.EntityMapper2;
import app.model2.CountryInfo;
import app.model2.Region;

public final class CurrencyAccount implements Parcelable {
    public static final Parcelable.Creator<CurrencyAccount> CREATOR = new CurrencyAccountCreator();
    public final String id;
    public final String name;
    public final PhoneCountry code;
    public final String currency;
    public final boolean enabled;

    public CurrencyAccount(String id, String name, PhoneCountry code, String currency, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.name = name;
        this.code = code;
        this.currency = currency;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        // None of the fields are file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        // The country is written inline in the same parcel, so its fields sit between name and
        // currency, and the creator reads them back at exactly that point.
        this.code.writeToParcel(out, flags);
        out.writeString(this.currency);
        // The boolean is stored as the int 1 or 0; the creator treats any non-zero value as true.
        out.writeInt(this.enabled ? 1 : 0);
    }

    public static final class CurrencyAccountCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps the reads in write order: id,
            // name, country, currency, enabled.
            return new CurrencyAccount(parcel.readString(), parcel.readString(), PhoneCountry.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CurrencyAccount[size];
        }
    }
    public static final class CurrencyAccountMapper extends EntityMapper2 {
        public final PhoneCountry.PhoneCountryMapper phoneCountryMapper = new PhoneCountry.PhoneCountryMapper();

        @Override
        public final Object mapFromEntity(Object obj) {
            return mapFromEntity((Region) obj);
        }

        public final CurrencyAccount mapFromEntity(Region from) {
            Intrinsics.checkNotNullParameter(from, "from");
            PhoneCountry code = phoneCountryMapper.fromEntity(from.country);
            String str = from.id;
            String str2 = from.name;
            String str3 = from.currency;
            // Region's active flag becomes enabled; the other fields keep their names.
            return new CurrencyAccount(str, str2, code, str3, from.active);
        }

        @Override
        public final Object mapToEntity(Object obj) {
            CurrencyAccount from = (CurrencyAccount) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            PhoneCountry code = from.code;
            Intrinsics.checkNotNullParameter(code, "from");
            // The country is rebuilt here straight from the PhoneCountry fields rather than
            // through phoneCountryMapper, in the same field order that
            // PhoneCountryMapper.mapToEntity uses.
            CountryInfo countryInfo = new CountryInfo(code.type, code.name, code.phonePrefix, code.iso, code.phoneMask, code.phoneLength);
            return new Region(from.id, from.name, countryInfo, from.currency, from.enabled);
        }
    }
}
