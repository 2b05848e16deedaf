/*
 * Pairs a list of dates with a count. The list is kept by reference, and count is not checked
 * against its size.
 */
package order;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

public final class TimeWindows {

    public final List<Date> times;

    public final int count;

    public TimeWindows(List<? extends Date> times, int count) {
        Intrinsics.checkNotNullParameter(times, "times");

        // The cast only widens the wildcard type of the same list object.
        this.times = (List<Date>) times;
        this.count = count;
    }
}
