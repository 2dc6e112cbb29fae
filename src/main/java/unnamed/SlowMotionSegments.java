/*
 * Metadata entry holding slow-motion segments whose ordering is checked once at construction.
 * Equality, hash code and the text form all delegate to the segment list.
 */
package unnamed;

import java.util.ArrayList;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

public final class SlowMotionSegments implements Metadata.Entry {
    public final ArrayList segments;

    /**
     * The caller's list is kept by reference, so the check below sees only its contents at this
     * moment.
     */
    public SlowMotionSegments(ArrayList arrayList) {
        this.segments = arrayList;
        boolean overlapping = false;
        if (!arrayList.isEmpty()) {
            // Segments must be sorted and must not overlap.
            long previousEnd = ((SlowMotionData.Segment) arrayList.get(0)).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                // Touching ends are allowed: 0–100 followed by 100–200 passes, while 0–100
                // followed by 50–150 sets overlapping and makes checkArgument throw
                // IllegalArgumentException. Empty and single-segment lists always pass.
                if (((SlowMotionData.Segment) arrayList.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((SlowMotionData.Segment) arrayList.get(i)).endTimeMs;
            }
        }
        Assertions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
