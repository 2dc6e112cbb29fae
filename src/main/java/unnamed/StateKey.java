/*
 * Immutable snapshot of a KeySource's position, rate and duration; two keys are equal only when
 * all three fields match, and hashCode is built from the same three values.
 */
package unnamed;

import java.util.Objects;

public final class StateKey {
    public final long positionMs;
    public final float rate;
    public final long durationMs;

    public StateKey(KeySource keySource) {
        this.positionMs = keySource.positionMs;
        this.rate = keySource.rate;
        this.durationMs = keySource.durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateKey)) {
            return false;
        }
        StateKey otherKey = (StateKey) other;
        // Rate is compared with ==, so a key whose rate is NaN equals no other instance, even one
        // with identical fields.
        return this.positionMs == otherKey.positionMs && this.rate == otherKey.rate && this.durationMs == otherKey.durationMs;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.positionMs), Float.valueOf(this.rate), Long.valueOf(this.durationMs)});
    }
}
