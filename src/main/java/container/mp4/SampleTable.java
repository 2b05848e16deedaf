/*
 * Holds one track's samples as parallel arrays indexed by sample number (offset, size, timestamp
 * and flags), along with the largest sample size and the total duration. The constructor requires
 * the arrays to be the same length and marks the last sample in its flags.
 * indexOfKeySampleAtOrAfter binary-searches the timestamps and then scans the flags forward.
 */
package container.mp4;

import util.ArraySearch;
import util.Checks;

public final class SampleTable
{
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long duration;
    public final Track track;

    public SampleTable(Track track, long[] offsets, int[] sizes, int maxSampleSize, long[] timestamps, int[] flags, long duration)
    {
        // Each check compares against timestamps.length, so the sampleCount taken from offsets
        // equals the length of every array.
        Checks.checkArgument(sizes.length == timestamps.length);
        Checks.checkArgument(offsets.length == timestamps.length);
        Checks.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = duration;
        this.sampleCount = offsets.length;
        // The guard keeps an empty table from indexing -1; the arrays are stored without copying,
        // so the bit is set in the caller's own array.
        if (flags.length > 0)
        {
            // Mark the final sample.
            flags[flags.length - 1] = flags[flags.length - 1] | 0x20000000;
        }
    }

    // Returns the first sample from the searched position on whose lowest flag bit is set, or -1.
    public final int indexOfKeySampleAtOrAfter(long time)
    {
        // Whatever index the search returns, the loop walks forward from it and returns -1 if the
        // start is past the end or no later sample has bit 0 set.
        for (int index = ArraySearch.binarySearch(this.timestamps, time, true); index < this.timestamps.length; index++)
        {
            if ((this.flags[index] & 1) != 0)
            {
                return index;
            }
        }
        return -1;
    }
}
