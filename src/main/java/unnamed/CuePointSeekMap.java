/*
 * Seek map for one period, built from lists of cue points keyed by period index. The constructor
 * turns that period's cue points into parallel size, offset, duration and time arrays held in an
 * l90 index, and e delegates seeks to it. Without cue points, e returns a pair made of lj5.c. d
 * reports whether the period has cue points, and g returns the total duration.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements jj5 {
    public final SparseArray cuePointsByPeriod;
    public final long durationUs;
    public final int periodIndex;
    public final l90 cueTimeline;

    public CuePointSeekMap(SparseArray sparseArray, 
                           long durationUs, 
                           int periodIndex, 
                           long contentPosition, 
                           long contentSize) {
        this.cuePointsByPeriod = sparseArray;
        this.durationUs = durationUs;
        this.periodIndex = periodIndex;
        // A missing or empty list leaves cueTimeline null, so every seek gets the lj5.c fallback
        // pair.
        List list = (List) sparseArray.get(periodIndex);
        l90 chunkIndex = null;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durations = new long[size];
            long[] timesUs = new long[size];
            for (int i = 0; i < size; i++) {
                rl3 cuePoint = (rl3) list.get(i);
                timesUs[i] = cuePoint.l;
                offsets[i] = cuePoint.m;
            }
            // Every entry except the last takes its size and duration from the gap to the next cue
            // point. For example, offsets 100 and 400 with times 0 and 2000000 give size 300 and
            // duration 2000000.
            for (int i2 = 0; i2 < size - 1; i2++) {
                sizes[i2] = (int) (offsets[i2 + 1] - offsets[i2]);
                durations[i2] = timesUs[i2 + 1] - timesUs[i2];
            }
            int i3 = size - 1;
            // Walks back from the last cue point past any timestamp at or beyond durationUs. It
            // stops at index 0, so at least one entry always stays.
            while (i3 > 0 && timesUs[i3] >= this.durationUs) {
                i3--;
            }
            // The last kept entry runs to the end of the content and to durationUs. For example,
            // offset 900 with position 0 and size 1500 gives size 600.
            sizes[i3] = (int) ((contentPosition + contentSize) - offsets[i3]);
            durations[i3] = this.durationUs - timesUs[i3];
            // All four arrays are cut to i3 + 1 entries, so they stay the same length and aligned.
            if (i3 < size - 1) {
                EmptyState3.warn(
                        "Discarding trailing cue points with timestamps greater than total duration.");
                int i4 = i3 + 1;
                sizes = Arrays.copyOf(sizes, i4);
                offsets = Arrays.copyOf(offsets, i4);
                durations = Arrays.copyOf(durations, i4);
                timesUs = Arrays.copyOf(timesUs, i4);
            }
            chunkIndex = new l90(sizes, offsets, durations, timesUs);
        }
        this.cueTimeline = chunkIndex;
    }

    @Override
    public final boolean d() {
        // Checks the list in the map instead of cueTimeline, so it gives the same answer as the
        // constructor's null or empty test.
        int periodIndex = this.periodIndex;
        List list = (List) this.cuePointsByPeriod.get(periodIndex);
        return list != null && !list.isEmpty();
    }

    @Override
    public final ij5 e(long j) {
        l90 cueTimeline = this.cueTimeline;
        if (cueTimeline != null) {
            return cueTimeline.e(j);
        }
        lj5 start = lj5.c;
        return new ij5(start, start);
    }

    @Override
    public final long g() {
        return this.durationUs;
    }
}
