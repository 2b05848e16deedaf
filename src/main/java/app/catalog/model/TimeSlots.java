/*
 * Holds a list of dates with a count and converts it to and from the TimeWindows entity, passing
 * both values through unchanged.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import java.util.Date;
import java.util.List;
import order.TimeWindows;

public final class TimeSlots {
    public final List<Date> times;
    public final int count;

    public TimeSlots(List<? extends Date> times, int count) {
        Intrinsics.checkNotNullParameter(times, "times");
        // Stores the caller's list itself, unchecked-cast to List<Date>. count is kept separately
        // and is not checked against the list size.
        this.times = (List<Date>) times;
        this.count = count;
    }

    public static final class TimeSlotsMapper extends EntityMapper2 {
        @Override
        public final Object mapFromEntity(Object obj) {
            TimeWindows from = (TimeWindows) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            return new TimeSlots(from.times, from.count);
        }

        @Override
        public final Object mapToEntity(Object obj) {
            TimeSlots from = (TimeSlots) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            return new TimeWindows(from.times, from.count);
        }
    }
}
