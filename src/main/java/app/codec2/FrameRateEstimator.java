/*
 * Tracks frame timestamps in windows that keep the first delta as a baseline, sum the deltas that
 * stay within 1000000 of it, and flag far-off ones in a 15-slot ring. A window is ready once it
 * has seen more than 15 timestamps and no slot is flagged. The outer class holds a current and a
 * previous window alongside a count, a flag and a total.
 */
package app.codec2;

import java.util.Arrays;

public final class FrameRateEstimator {

    public SampleWindow window;

    public SampleWindow previousWindow;

    public long sampleCount;

    public boolean hasTimestamp;

    public int outlierTotal;

    public static final class SampleWindow {

        public long baselineTimestamp;

        public long firstTimestamp;

        public long lastTimestamp;

        public long frameCount;

        public long deltaCount;

        public long deltaSum;

        public final boolean[] outlierFlags = new boolean[15];

        public int outlierCount;

        public final boolean isReady() {
            return this.frameCount > 15 && this.outlierCount == 0;
        }

        public final void reset() {
            this.frameCount = 0L;
            this.deltaCount = 0L;
            this.deltaSum = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
        }

        public final void addTimestamp(long timestampUs) {
            if(frameCount == 0L) {
                firstTimestamp = timestampUs;
            } else if (frameCount == 1L) {
                deltaSum = timestampUs - firstTimestamp;
                deltaCount = 1;
                baselineTimestamp = deltaSum;
            } else {
                // Deltas more than 1000000 away from the first delta are flagged in a ring of 15 slots
                long delta = timestampUs - lastTimestamp;
                // The slot is frameCount mod 15 taken before the increment, so a later in-range
                // delta landing on the same slot clears an old flag. With a first delta of 33333,
                // a delta of 2000000 is off by 1966667 and gets flagged, yet lastTimestamp still
                // moves to it.
                int pos = (int)(frameCount % (long)outlierFlags.length);
                if (Math.abs(delta - baselineTimestamp) > 1000000L) {
                    if(!outlierFlags[pos]) {
                        outlierFlags[pos] = true;
                        outlierCount++;
                    }
                } else{
                    deltaCount++;
                    deltaSum += delta;
                    if(outlierFlags[pos]) {
                        outlierFlags[pos] = false;
                        outlierCount--;
                    }
                }
            }

            frameCount++;
            lastTimestamp = timestampUs;
        }


    }

}
