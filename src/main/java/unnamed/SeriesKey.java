package unnamed;

import java.util.List;

/**
 * Profile and source scope of a series listing: the profile whose favorites and history are read,
 * and the ids of the sources whose series are listed. Value object; equals and hashCode cover both
 * fields.
 */
public final class SeriesKey {
    public final long profileId;

    public final List sourceIds;

    public SeriesKey(long profileId, List sourceIds) {
        // Throws NullPointerException when sourceIds is null.
        sourceIds.getClass();
        this.profileId = profileId;
        this.sourceIds = sourceIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesKey)) {
            return false;
        }
        SeriesKey key = (SeriesKey) o;
        return this.profileId == key.profileId && this.sourceIds.equals(key.sourceIds);
    }

    @Override
    public final int hashCode() {
        return this.sourceIds.hashCode() + (Long.hashCode(this.profileId) * 31);
    }

    @Override
    public final String toString() {
        return "SeriesKey(profileId=" + this.profileId + ", sourceIds=" + this.sourceIds + ")";
    }
}
