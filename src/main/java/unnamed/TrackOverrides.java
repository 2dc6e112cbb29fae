package unnamed;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

/** Track overrides PlayerController2 applies. */
public final class TrackOverrides {
    private TrackOverrides() {
    }

    /**
     * The override forcing video track number index, counted across all video groups in order, or
     * null when there is no such track.
     */
    public static TrackSelectionOverride findOverride(Tracks tracks, int index) {
        int i = 0;
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != 2) {
                continue;
            }
            for (int j = 0; j < group.length; j++) {
                if (i == index) {
                    return new TrackSelectionOverride(group.getMediaTrackGroup(), j);
                }
                i++;
            }
        }
        return null;
    }
}
