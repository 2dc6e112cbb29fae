/*
 * Holds one pointer update for a pointer id: its current and previous time, packed position and
 * pressed state, plus the current pressure. Every field is fixed at construction except consumed,
 * which starts false and becomes true only through consume; isConsumed reports it.
 */
package unnamed;

public final class IndirectPointerInputChange {

    public final long id;
    public final long uptimeMillis;
    /**
     * Both positions are packed into a long; toString renders them through
     * PackedOffsets.offsetToString.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;

    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;

    /**
     * The only mutable field; nothing shown here sets it back to false.
     */
    public boolean consumed;

    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public final void consume() {
        this.consumed = true;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isPressed() {
        return this.pressed;
    }

    public final boolean isPreviousPressed() {
        return this.previousPressed;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    @Override
    public final String toString() {
        // Shows id wrapped as PointerId(value=...) and reports consumed under the name isConsumed.
        return "IndirectPointerInputChange(id=PointerId(value=" + this.id + "), uptimeMillis=" + this.uptimeMillis + ", position=" + PackedOffsets.offsetToString(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + PackedOffsets.offsetToString(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.consumed + ")";
    }
}
