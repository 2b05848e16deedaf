/*
 * Stores opening and closing times as text, formats them for display and decides whether the
 * current time falls inside them. isOpenNow parses both strings with a localized time pattern,
 * reduces each to minutes since midnight via minutesOfDay and compares them with the current time.
 * The strings also travel through parcels and to and from the LocaleInfo entity unchanged.
 */
package app.catalog.model;

import com.pelraro.feat.R;
import app.mapping.EntityMapper2;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.common.CommonUtils;
import locale.LocaleInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class WorkingHours implements Parcelable {

    public final String openAt;
    public final String closeAt;

    public WorkingHours(@NonNull String openAt, @NonNull String closeAt) {
        this.openAt = openAt;
        this.closeAt = closeAt;
    }

    /**
     * Returns minutes since midnight in the default time zone, ignoring seconds and the date;
     * 13:45 gives 13 * 60 + 45 = 825.
     */
    public static int minutesOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        return (hours * 60) + minutes;
    }

    public String formatHours() {
        // Fills the localized policy_format string with the opening and closing text as given.
        return CommonUtils.getLocalizedFormattedString(R.string.policy_format, openAt, closeAt);
    }

    public boolean isOpenNow() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getLocalizedString(R.string.time_format), Locale.getDefault());
            Date startDate = format.parse(openAt);
            Date endDate = format.parse(closeAt);
            Date currentDate = new Date();
            // Only minutes of the day are compared; for hours 22:00 to 02:00 (1320 and 120) the
            // wrapping branch applies, so 23:00 (1380) counts as open and 03:00 (180) as closed,
            // and equal opening and closing times count as open all day.
            int startMinutes = minutesOfDay(startDate);
            int endMinutes = minutesOfDay(endDate);
            int currentMinutes = minutesOfDay(currentDate);
            // a closing time not after the opening time means the hours run past midnight
            return (startMinutes < endMinutes) ? startMinutes <= currentMinutes && currentMinutes < endMinutes : endMinutes > currentMinutes || currentMinutes >= startMinutes;
        } catch (ParseException e) {
            // A ParseException from either time string leaves as an unchecked exception, so
            // callers of isOpenNow need not catch it; the throw keyword never runs because
            // sneakyThrow throws first.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Parcel parcel = out;
        parcel.writeString(openAt);
        parcel.writeString(closeAt);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class WorkingHoursCreator implements Parcelable.Creator<WorkingHours> {

        @Override
        public WorkingHours createFromParcel(@NonNull Parcel parcel) {
            Parcel in = parcel;
            // Reads openAt before closeAt, relying on left-to-right argument evaluation to match
            // writeToParcel.
            return new WorkingHours(in.readString(), in.readString());
        }

        @Override
        public WorkingHours[] newArray(int size) {
            return new WorkingHours[size];
        }
    }

    public static final Parcelable.Creator<WorkingHours> CREATOR = new WorkingHoursCreator();

    public static final class WorkingHoursMapper extends EntityMapper2<WorkingHours, LocaleInfo> {

        @NonNull
        @Override
        public WorkingHours mapFromEntity(@NonNull LocaleInfo from) {
            LocaleInfo source = from;
            return new WorkingHours(source.openAt, source.closeAt);
        }

        @NonNull
        @Override
        public LocaleInfo mapToEntity(@NonNull WorkingHours from) {
            WorkingHours source = from;
            return new LocaleInfo(source.openAt, source.closeAt);
        }
    }
}
