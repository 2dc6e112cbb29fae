/*
 * Value type for one composition stack-trace frame, identified by a group key and an optional
 * group offset. Equality, hash code and text use only those two fields, and a null stands where
 * the source info would be.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    // The source info is not retained; frames are compared and printed without it.
    public ComposeStackTraceFrame(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposeStackTraceFrame)) return false;
        ComposeStackTraceFrame that = (ComposeStackTraceFrame) other;
        if (this.groupKey != that.groupKey) return false;
        // This compares null with null, so the step always passes; only groupKey and groupOffset
        // decide equality.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupOffset, that.groupOffset)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.groupKey);
        // The source-info slot adds 0, so frames with equal key and offset hash alike, which keeps
        // hashCode consistent with equals.
        result = result * 31 + 0;
        result = result * 31 + (this.groupOffset != null ? this.groupOffset.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The source info always prints as null.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
