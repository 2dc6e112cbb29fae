/*
 * Immutable holder of four long values for the primary, on-primary, primary-container and
 * on-primary-container roles. Equality, hashing and the text form all use the same four fields, so
 * two instances with equal numbers act as one key in hash maps and sets.
 */
package unnamed;

public final class AccentRoleValues {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;

    public AccentRoleValues(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
    }

    public final long getOnPrimary() {
        return this.onPrimary;
    }

    public final long getOnPrimaryContainer() {
        return this.onPrimaryContainer;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getPrimaryContainer() {
        return this.primaryContainer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AccentRoleValues) {
            AccentRoleValues accentRoleValues = (AccentRoleValues) obj;
            // All four fields must match exactly; null or any object of another class falls
            // through to false.
            return this.primary == accentRoleValues.primary
                    && this.onPrimary == accentRoleValues.onPrimary
                    && this.primaryContainer == accentRoleValues.primaryContainer
                    && this.onPrimaryContainer == accentRoleValues.onPrimaryContainer;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order primary, onPrimary, primaryContainer, onPrimaryContainer
        // as h = h*31 + Long.hashCode(field); with all four set to 1 this gives
        // ((1*31+1)*31+1)*31+1 = 30784.
        return Long.hashCode(this.onPrimaryContainer)
                + (Long.hashCode(this.primaryContainer)
                        + (Long.hashCode(this.onPrimary)
                                + Long.hashCode(this.primary) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints each field as a raw decimal long.
        return "AccentRoleValues(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ")";
    }
}
