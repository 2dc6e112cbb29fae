/*
 * Value object that implements InfoValue and carries an optional buffered duration and an optional
 * dropped-frame count, with null-aware equality, hashing and string form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class BufferState implements InfoValue {
    public final Long bufferedMs;
    public final Long droppedFrames;

    public BufferState(Long l, Long l2) {
        this.bufferedMs = l;
        this.droppedFrames = l2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BufferState)) {
                return false;
            }
            BufferState bufferState = (BufferState) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two states with both fields absent
            // compare equal.
            if (!Intrinsics.areEqual(this.bufferedMs, bufferState.bufferedMs) || !Intrinsics.areEqual(this.droppedFrames, bufferState.droppedFrames)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.bufferedMs;
        // A null field adds 0, so null and a Long of 0 hash the same. Equals still tells them
        // apart.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.droppedFrames;
        return iHashCode + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Buffer(bufferedMs=" + this.bufferedMs + ", droppedFrames=" + this.droppedFrames + ")";
    }
}
