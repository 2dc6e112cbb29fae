/*
 * Value object for a recording group header item, usable as an ItemKey. Equality and hash cover
 * both group and count, while getKey uses only the group, so the key stays the same as the count
 * changes.
 */
package tv.own.owntv.features.recordings;

import unnamed.ItemKey;

public final class RecordingHeader implements ItemKey {
    public final int count;
    public final RecordingGroup group;

    public RecordingHeader(RecordingGroup group, int i) {
        this.group = group;
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingHeader)) {
            return false;
        }
        RecordingHeader recordingHeader = (RecordingHeader) obj;
        return this.group == recordingHeader.group && this.count == recordingHeader.count;
    }

    @Override
    public final String getKey() {
        // Uses the enum's name, since RecordingGroup does not override toString; for example,
        // SCHEDULED gives "rhdr_SCHEDULED".
        return "rhdr_" + this.group;
    }

    public final int hashCode() {
        // The 31 multiplier mixes in the same two fields that equals compares.
        return Integer.hashCode(this.count) + (this.group.hashCode() * 31);
    }

    public final String toString() {
        return "Header(group=" + this.group + ", count=" + this.count + ")";
    }
}
