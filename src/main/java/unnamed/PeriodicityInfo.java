/*
 * Value pair of a repeat interval and a flex interval in milliseconds. Equality, hashing and text
 * form cover both fields.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(final long repeatIntervalMillis, final long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        // Uses an exact class check rather than instanceof; since the class is final, both give
        // the same answer, and null is rejected first.
        if (o == null || PeriodicityInfo.class != o.getClass()) return false;

        final PeriodicityInfo yq = (PeriodicityInfo) o;
        return yq.repeatIntervalMillis == repeatIntervalMillis && yq.flexIntervalMillis == flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(repeatIntervalMillis);
        // For example, intervals 1000 and 300 hash to 31*1000+300 = 31300.
        return 31 * i + Long.hashCode(flexIntervalMillis);
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{" +
                "repeatIntervalMillis=" + repeatIntervalMillis +
                ", flexIntervalMillis=" + flexIntervalMillis +
                '}';
    }
}
