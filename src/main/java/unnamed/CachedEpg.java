/*
 * Pairs EPG data with the epoch-second timestamp passed at construction. equals and hashCode cover
 * both fields, so the same data cached at two different times compares unequal.
 */
package unnamed;

public final class CachedEpg {
    public final long timestamp;
    public final EpgData data;

    public CachedEpg(long epochSeconds, EpgData epgData) {
        timestamp = epochSeconds;
        data = epgData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // data is dereferenced here and in hashCode, so both methods need a non-null data.
            return (obj instanceof CachedEpg) && timestamp == ((CachedEpg) obj).timestamp && data.equals(((CachedEpg) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode() + Long.hashCode(timestamp) * 31;
    }

    @Override
    public final String toString() {
        return "CachedEpg(at=" + timestamp + ", data=" + data + ')';
    }
}
