package unnamed;

import androidx.media3.common.TrackGroup;

/**
 * An audio track in PlayerController2.trackList: id is its index across all audio groups (the id
 * the audio track list shows), group and trackIndex where it is.
 */
public final class TrackCandidate {
    public final int id;
    public final TrackGroup group;
    public final int trackIndex;

    public TrackCandidate(int id, TrackGroup group, int trackIndex) {
        this.id = id;
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
