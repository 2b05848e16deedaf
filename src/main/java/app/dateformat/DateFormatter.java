/*
 * Formats and parses dates with a fixed locale and time zone chosen at construction. Each call
 * builds its own SimpleDateFormat from the given pattern, so no formatter instance is shared
 * between calls.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    public final Locale locale;
    public final TimeZone timeZone;

    public DateFormatter(Locale locale, TimeZone timeZone) {
        this.locale = locale;
        this.timeZone = timeZone;
    }

    public final String formatDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // SimpleDateFormat throws IllegalArgumentException for a malformed pattern and
        // NullPointerException for a null locale.
        DateFormat simpleDateFormat = new SimpleDateFormat(pattern, this.locale);
        simpleDateFormat.setTimeZone(this.timeZone);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final Date parseDate(String time, String pattern) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat(pattern, this.locale);
            simpleDateFormat.setTimeZone(this.timeZone);
            // Parsing starts at the beginning of the string and may stop early, so trailing text
            // after a matching prefix is ignored.
            return simpleDateFormat.parse(time);
        } catch (ParseException e) {
            // The checked ParseException leaves this method unwrapped, although the method does
            // not declare it.
            throw DateFormatter.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is RuntimeException, so this cast is never checked. The method never
        // returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
