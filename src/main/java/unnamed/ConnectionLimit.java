/*
 * Immutable value holding a stream count, a measured flag, the measuredAt time and an atLeast
 * flag. equals, hashCode and toString are defined over all four fields.
 */
package unnamed;

public final class ConnectionLimit {
    public final int streams;
    public final boolean measured;
    public final long measuredAt;
    public final boolean atLeast;

    public ConnectionLimit(int streams, boolean measured, long measuredAt, boolean atLeast) {
        this.streams = streams;
        this.measured = measured;
        this.measuredAt = measuredAt;
        this.atLeast = atLeast;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionLimit)) {
            return false;
        }
        ConnectionLimit other = (ConnectionLimit) o;
        return this.streams == other.streams &&
                this.measured == other.measured &&
                this.measuredAt == other.measuredAt &&
                this.atLeast == other.atLeast;
    }

    /**
     * Folds streams, measured, measuredAt and atLeast, in that order, with multiplier 31.
     * Long.hashCode mixes both 32-bit halves of the time into the result.
     */
    public int hashCode() {
        int measuredHash = (Boolean.hashCode(this.measured) + Integer.hashCode(this.streams) * 31) * 31;
        int timeHash = (Long.hashCode(this.measuredAt) + measuredHash) * 31;
        return Boolean.hashCode(this.atLeast) + timeHash;
    }

    public String toString() {
        return "ConnectionLimit(streams=" + this.streams + ", measured=" + this.measured + ", measuredAt="
                + this.measuredAt + ", atLeast=" + this.atLeast + ")";
    }
}
