/*
 * Holds a total duration and a list of labelled segments, each with start and end times; both
 * classes only store what their constructors receive.
 */
package app.media;

import com.google.common.collect.ImmutableList; // Sb.B_2, R8's name of Guava's ImmutableList

import java.util.List;

public final class SegmentIndex {

    public final long durationUs;
    public final List<Segment> segments;

    public SegmentIndex(long durationUs, ImmutableList<Segment> segments) {
        this.durationUs = durationUs;
        this.segments = segments;
    }

    public static final class Segment {

        public final String label;
        public final long startUs;
        public final long endUs;

        /**
         * Arguments come as start, end, label, which differs from the order in which the fields
         * are declared.
         */
        public Segment(long startUs, long endUs, String label) {
            this.label = label;
            this.startUs = startUs;
            this.endUs = endUs;
        }
    }
}
