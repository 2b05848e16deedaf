/*
 * Immutable list entry marking a date header; equality and hashing depend only on the wrapped
 * Date, so two headers for the same instant compare equal.
 */
package app.notifications.ui;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDate implements ServiceMode {

    public final Date date;

    public NotificationDate(Date date) {
        // Null is rejected here, so hashCode can call date.hashCode without a check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationDate)) return false;
        NotificationDate that = (NotificationDate) other;
        return Intrinsics.areEqual(date, that.date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationDate(date=" + date + ')';
    }
}
