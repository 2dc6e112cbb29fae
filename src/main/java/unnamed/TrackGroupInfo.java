/*
 * Captures one media3 TrackGroup together with a support value and a selection flag for each
 * track, both copied at construction. The accessors read single tracks by index. equals and
 * hashCode compare the group, the adaptive flag and both arrays by content.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class TrackGroupInfo {
    public final TrackGroup trackGroup;
    public final int length;
    public final int[] supportedFormats;
    public final boolean[] selectedFlags;
    public final boolean adaptive;

    static {
        // Calls intToStringMaxRadix for 0, 1, 3 and 4 once, when the class is loaded. The results are
        // discarded.
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    public TrackGroupInfo(TrackGroup trackGroup, boolean adaptiveSupported, int[] formatSupport, boolean[] selected) {
        this.length = trackGroup.length;
        // All three arrays must have one entry per track in the group; otherwise checkArgument
        // throws before any field except length is set.
        Assertions.checkArgument(this.length == formatSupport.length && this.length == selected.length);
        this.trackGroup = trackGroup;
        // A group with a single track is never adaptive, even when adaptiveSupported is true.
        this.adaptive = adaptiveSupported && this.length > 1;
        // The arrays are cloned, so later writes to the caller's arrays do not alter this object.
        this.supportedFormats = (int[]) formatSupport.clone();
        this.selectedFlags = (boolean[]) selected.clone();
    }

    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    public final boolean isTrackSelected(int i) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return this.selectedFlags[i];
    }

    public final boolean isTrackSupported(int i) {
        // Only a support value of exactly 4 counts as supported; any other value, lower or higher,
        // returns false.
        return this.supportedFormats[i] == 4;
    }

    public final Format getTrackFormat(int i) {
        return this.trackGroup.getFormat(i);
    }

    public final int getType() {
        return this.trackGroup.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || TrackGroupInfo.class != obj.getClass()) {
                return false;
            }
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
            // length is not compared, because it is taken from the group, which is compared.
            return this.adaptive == trackGroupInfo.adaptive && this.trackGroup.equals(trackGroupInfo.trackGroup) && Arrays.equals(this.supportedFormats, trackGroupInfo.supportedFormats) && Arrays.equals(this.selectedFlags, trackGroupInfo.selectedFlags);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four compared fields with the multiplier 31, so objects that are equal
        // under equals have equal hash codes.
        return (((((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31) + Arrays.hashCode(this.supportedFormats)) * 31) + Arrays.hashCode(this.selectedFlags);
    }
}
