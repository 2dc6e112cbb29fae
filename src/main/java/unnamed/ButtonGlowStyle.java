/*
 * Immutable value of three Glow fields with field-by-field equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class ButtonGlowStyle {
    public final Glow glow;
    public final Glow focusedGlow;
    public final Glow pressedGlow;

    public ButtonGlowStyle(Glow glow, Glow focusedGlow, Glow pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ButtonGlowStyle that = (ButtonGlowStyle) other;
        // areEqual compares with null-safe equals, so two styles whose matching fields are both
        // null still count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.glow, that.glow)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.focusedGlow, that.focusedGlow)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pressedGlow, that.pressedGlow);
    }

    @Override
    public final int hashCode() {
        // Calls each field's hashCode directly, so hashing needs all three glows non-null; the 31
        // multiplier mixes them in field order.
        int result = glow.hashCode();
        result = 31 * result + focusedGlow.hashCode();
        return 31 * result + pressedGlow.hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonGlow(glow=" + this.glow +
                ", focusedGlow=" + this.focusedGlow +
                ", pressedGlow=" + this.pressedGlow + ")";
    }
}
