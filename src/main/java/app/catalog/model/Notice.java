/*
 * Holds a dated notice with an optional image, and converts it to and from NoticeEntity and an
 * Android Parcel. formatDate renders the date for display using the app locale settings and a
 * fixed UTC zone. The Parcel format marks the optional image with a 0/1 flag so the creator can
 * skip it when it is absent.
 */
package app.catalog.model;

import app.dateformat.DateFormatter;
import app.mapping.EntityMapper2;
import app.settings.AppSettings;
import data.notice.NoticeEntity;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Notice implements android.os.Parcelable {
    public final String description;
    public final Date date;
    public final String id;
    public final Image restaurantRef;
    public final String name;

    public static final android.os.Parcelable.Creator<Notice> CREATOR = new NoticeCreator();

    public Notice(String description, Date date, String id, Image restaurantRef, String name) {
        super();
        this.description = description;
        this.date = date;
        this.id = id;
        this.restaurantRef = restaurantRef;
        this.name = name;
    }

    // Formats the date in UTC with the first app locale, or returns null when there is no date.
    public final String formatDate() {
        // Takes the first configured app locale, and a null entry falls back to the device
        // default.
        Locale locale = AppSettings.getAppLocales().locales.get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Formatting in UTC means the displayed time is not shifted to the device zone. For
        // example, a date at epoch 0 shows as 01.01.1970 00:00 with the pattern below.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormatter formatter = new DateFormatter(locale, timeZone);
        return date != null ? formatter.formatDate(date, "dd.MM.yyyy HH:mm") : null;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(description);
        // The Date goes through Java serialization rather than as a long, and the creator casts
        // the result of readSerializable back to Date.
        out.writeSerializable(date);
        out.writeString(id);
        // A 0 or 1 flag comes before the optional image so the reader knows whether an Image
        // section follows. createFromParcel checks this int before calling Image.CREATOR.
        if (restaurantRef == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            restaurantRef.writeToParcel(out, flags);
        }
        out.writeString(name);
    }

    public static final class NoticeMapper extends EntityMapper2<Notice, NoticeEntity> {
        @Override
        public Notice mapFromEntity(NoticeEntity from) {
            // A null imageUrl gives a null restaurantRef, and mapToEntity turns a null
            // restaurantRef back into a null url, so an absent image stays absent through a round
            // trip.
            Image restaurantLogo = from.imageUrl == null ? null : new Image(from.imageUrl);
            return new Notice(from.description, from.date, from.id, restaurantLogo,
                    from.name);
        }

        @Override
        public NoticeEntity mapToEntity(Notice from) {
            return new NoticeEntity(from.description, from.date, from.id,
                    from.restaurantRef == null ? null : from.restaurantRef.url, from.name);
        }

    }

    public static final class NoticeCreator implements android.os.Parcelable.Creator<Notice> {
        @Override
        public Notice createFromParcel(android.os.Parcel parcel) {
            // Reads in writeToParcel order: description, date, id, the image flag with its
            // optional Image, then name.
            return new Notice(
                    parcel.readString(),
                    (java.util.Date)parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            );
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    }
}
