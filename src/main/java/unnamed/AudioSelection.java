/*
 * Immutable value that pairs a selection id with a media3 TrackGroup and the index of one track
 * inside that group, with equality and hashing over all three fields.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class AudioSelection {
    public final int selectionId;
    public final TrackGroup group;
    public final int trackIndex;

    public AudioSelection(int selectionId, TrackGroup trackGroup, int trackIndex) {
        this.selectionId = selectionId;
        this.group = trackGroup;
        this.trackIndex = trackIndex;
    }

    public final TrackGroup getGroup() {
        return this.group;
    }

    public final int getSelectionId() {
        return this.selectionId;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // All three fields must match, and the group is compared with TrackGroup.equals rather
        // than by identity.
        return other instanceof AudioSelection && this.selectionId == ((AudioSelection) other).selectionId && this.group.equals(((AudioSelection) other).group) && this.trackIndex == ((AudioSelection) other).trackIndex;
    }

    public final int hashCode() {
        // This is the standard 31-multiplier combination, so id 1, group hash g and index 2 give
        // (1*31 + g)*31 + 2.
        return Integer.hashCode(this.trackIndex) + ((this.group.hashCode() + (Integer.hashCode(this.selectionId) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioSel(id=");
        sb.append(this.selectionId);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", trackIndex=");
        return DataClassFormat.finish(sb, this.trackIndex, ")");
    }
}
