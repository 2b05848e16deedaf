package order;

import java.util.Date;
import java.util.List;

import util.collections.l_2;

public final class TimeWindows {

    public final List<Date> times;

    public final int count;

    public TimeWindows(List<? extends Date> times, int count) {
        l_2.f(times, "times");

        // The cast is unchecked, and the field refers to the caller's own list, not a copy.
        this.times = (List<Date>) times;
        this.count = count;
    }
}
