/*
 * List item wrapping one recording. equals and hashCode follow the recording, while the key is
 * "r_" followed by the recording's id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingItem implements ItemKey {

    public final RecordingEntity recording;

    public RecordingItem(RecordingEntity recording) {
        this.recording = recording;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecordingItem) {
                RecordingItem other = (RecordingItem) obj;
                if (Intrinsics.areEqual(this.recording, other.recording)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        // The key uses only the id, so items whose recordings share an id but differ elsewhere get
        // the same key while equals tells them apart.
        return "r_" + this.recording.id;
    }

    @Override
    public final int hashCode() {
        return this.recording.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(recording=" + this.recording + ')';
    }
}
