/*
 * Ranks a track format for selection. A track whose renderer fully handles it ranks above one that
 * doesn't. Among tracks with equal support, one flagged default in selectionFlags ranks higher.
 * The sort direction therefore decides whether the best track comes first or last.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.RendererCapabilities;
import com.google.common.collect.ComparisonChain;

public final class TrackPriorityComparable implements Comparable {
    public final boolean isPreferred;
    public final boolean isSupported;

    public TrackPriorityComparable(Format event, int supportFlags) {
        // Bit 1 of selectionFlags is media3's default-selection flag.
        this.isPreferred = (event.selectionFlags & 1) != 0;
        // Only FORMAT_HANDLED counts as supported. Every other support level is treated as
        // unsupported.
        this.isSupported = RendererCapabilities.getFormatSupport(supportFlags) == C.FORMAT_HANDLED;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TrackPriorityComparable other = (TrackPriorityComparable) obj;

        boolean supported = this.isSupported;
        // compareFalseFirst orders false before true, and support is compared first. For example,
        // a supported but not default track compares greater than an unsupported default one.
        return ComparisonChain.start().compareFalseFirst(supported, other.isSupported).compareFalseFirst(this.isPreferred, other.isPreferred).result();
    }
}
