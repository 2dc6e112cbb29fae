/*
 * Value that pairs a TrackGroup with a copied list of track indices. The indices are checked at
 * construction to lie inside the group, and equality uses both parts.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;

public final class TrackIndexSet {
    public final TrackGroup trackGroup;
    public final ImmutableList trackIndices;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public TrackIndexSet(TrackGroup trackGroup, List tracks) {
        // Every track index must lie inside the group.
        if (!tracks.isEmpty() && (((Integer) Collections.min(tracks)).intValue() < 0 || ((Integer) Collections.max(tracks)).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.trackIndices = ImmutableList.copyOf(tracks);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, and the index lists must be equal in the same order.
        if (obj != null && TrackIndexSet.class == obj.getClass()) {
            TrackIndexSet other = (TrackIndexSet) obj;
            return this.trackGroup.equals(other.trackGroup) && this.trackIndices.equals(other.trackIndices);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.trackGroup.hashCode();
        // Group hash plus 31 times the list hash, so equal sets hash equally.
        int result2 = result + (this.trackIndices.hashCode() * 31);
        return result2;
    }
}
