/*
 * Holds parallel per-sample tables for a media3 mp4 Track (offsets, sizes, times, flags) and finds
 * the sample at or before, or at or after, a given time. The constructor requires the four tables
 * to have equal length. When timesUs is ascending, the searches use media3's Util floor and
 * ceiling searches directly; otherwise they binary-search through sortedIndices, which must list
 * sample indices ordered by time. Both searches return -1 for an empty table or when no sample
 * qualifies.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.mp4.Track;

public final class SeekIndex {
    public final boolean ascending;
    public final long durationUs;
    public final int length;
    public final int[] sizes;
    public final int[] flags;
    public final long[] offsets;
    public final long[] timesUs;
    public final Track track;
    public final int maxSize;
    public final int[] sortedIndices;

    public SeekIndex(Track track, long[] offsets, int[] sizes, int maxSize, long[] timesUs, int[] flags, int[] sortedIndices, boolean ascending, long durationUs, int length) {
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(offsets.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.ascending = ascending;
        this.durationUs = durationUs;
        this.length = length;
        // Sets bit 536870912 on the last sample's flags in place, so the caller's array is
        // changed; an empty table is left alone.
        if (flags.length > 0) {
            int last = flags.length - 1;
            flags[last] = 536870912 | flags[last];
        }
    }

    public final int indexOfFloor(long timeUs) {
        long[] times = this.timesUs;
        if (times.length > 0) {
            if (this.ascending) {
                return Util.binarySearchFloor(times, timeUs, true, false);
            }
            // Searches over positions in sortedIndices, keeping the last position whose time is <=
            // timeUs. Example: times {30,10,20,20}, sortedIndices {1,2,3,0}: timeUs 20 ends at
            // position 2, the exact match walks back to position 1 and returns sample 2; timeUs 25
            // returns sample 3; timeUs 5 returns -1.
            int high = this.sortedIndices.length - 1;
            int low = 0;
            int found = -1;
            while (low <= high) {
                // low + (high - low) / 2 keeps the midpoint from overflowing int.
                int mid = ((high - low) / 2) + low;
                if (times[this.sortedIndices[mid]] <= timeUs) {
                    low = mid + 1;
                    found = mid;
                } else {
                    high = mid - 1;
                }
            }
            if (found == -1) {
                return -1;
            }
            int index = found;
            long value = times[this.sortedIndices[index]];
            if (value == timeUs) {
                while (index > 0 && times[this.sortedIndices[index - 1]] == value) {
                    index--;
                }
            }
            return this.sortedIndices[index];
        }
        return -1;
    }

    public final int indexOfCeiling(long timeUs) {
        long[] times = this.timesUs;
        if (times.length > 0) {
            if (this.ascending) {
                return Util.binarySearchCeil(times, timeUs, true, false);
            }
            // Mirror of the floor search: it keeps the first position whose time is >= timeUs, and
            // on an exact match walks right to the last equal time. With the same example, timeUs
            // 20 returns sample 3 and timeUs 35 returns -1.
            int high = this.sortedIndices.length - 1;
            int found = -1;
            int low = 0;
            while (low <= high) {
                int mid = ((high - low) / 2) + low;
                if (times[this.sortedIndices[mid]] >= timeUs) {
                    high = mid - 1;
                    found = mid;
                } else {
                    low = mid + 1;
                }
            }
            if (found == -1) {
                return -1;
            }
            int index = found;
            long value = times[this.sortedIndices[index]];
            if (value == timeUs) {
                while (index < this.sortedIndices.length - 1) {
                    if (times[this.sortedIndices[index + 1]] != value) {
                        break;
                    }
                    index++;
                }
            }
            return this.sortedIndices[index];
        }
        return -1;
    }
}
