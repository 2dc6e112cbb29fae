/*
 * Value type holding counts of watching and recording streams, with field-wise equality and a hash
 * that is consistent with it.
 */
package unnamed;

public final class OpenStreams {
    public final int recording;
    public final int watching;

    /**
     * The parameters come in the order watching, then recording, which is the reverse of the field
     * declarations, so swapped arguments silently flip the two counts.
     */
    public OpenStreams(int watching, int recording) {
        this.watching = watching;
        this.recording = recording;
    }

    @Override
    public final int hashCode() {
        // For example, watching=2 and recording=1 give 1 + 2*31 = 63.
        return Integer.hashCode(this.recording) + (Integer.hashCode(this.watching) * 31);
    }

    @Override
    public final String toString() {
        return "OpenStreams(watching=" + this.watching + ", recording=" + this.recording + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenStreams)) {
            return false;
        }
        OpenStreams openStreams = (OpenStreams) obj;
        if (this.watching != openStreams.watching) {
            return false;
        }
        return this.recording == openStreams.recording;
    }
}
