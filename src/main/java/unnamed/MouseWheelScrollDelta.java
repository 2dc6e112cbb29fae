/*
 * Immutable scroll sample made of a packed offset, a timestamp and an apply-now flag. plus merges
 * two samples: the offsets are added through PackedOffsets, the later timestamp wins, and the
 * receiver's flag is kept while the other's is ignored. Example: (t=100, true) plus (t=120, false)
 * gives t=120, true. equals compares all three fields and hashCode combines them.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(PackedOffsets.offsetPlus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta otherDelta = (MouseWheelScrollDelta) other;
                // Offsets are compared through offsetEquals rather than ==.
                if (PackedOffsets.offsetEquals(this.value, otherDelta.value)) {
                    if (this.timeMillis == otherDelta.timeMillis) {
                        if (this.shouldApplyImmediately == otherDelta.shouldApplyImmediately) {
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value's hash is multiplied by 31, timeMillis is folded in by ComposeText.b with 31,
        // and the flag's hash is added last.
        return Boolean.hashCode(this.shouldApplyImmediately) + ComposeText.b(this.timeMillis, Long.hashCode(this.value) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append(PackedOffsets.offsetToString(this.value));
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=");
        sb.append(this.shouldApplyImmediately);
        sb.append(')');
        return sb.toString();
    }
}
