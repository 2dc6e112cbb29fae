/*
 * Immutable value tying an Episode to a profile id and an optional content key, with equality,
 * hashing and text form over all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingEpisodeRef {
    public final Episode episode;
    public final long profileId;
    public final String contentKey;

    public final String getContentKey() {
        return this.contentKey;
    }

    public final Episode getEpisode() {
        return this.episode;
    }

    public PlayingEpisodeRef(Episode episode, long profileId, String contentKey) {
        // Throws NullPointerException for a null episode; hashCode relies on this, since it calls
        // episode.hashCode directly.
        episode.getClass();
        this.episode = episode;
        this.profileId = profileId;
        this.contentKey = contentKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayingEpisodeRef)) {
            return false;
        }
        PlayingEpisodeRef that = (PlayingEpisodeRef) other;
        if (!Intrinsics.areEqual(this.episode, that.episode)) {
            return false;
        }
        if (this.profileId != that.profileId) {
            return false;
        }
        // contentKey may be null; Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.contentKey, that.contentKey);
    }

    @Override
    public final int hashCode() {
        int result = this.episode.hashCode() * 31;
        // profileId is folded into the running hash through DataClassFormat.hash.
        result = DataClassFormat.hash(this.profileId, result, 31);
        String contentKey = this.contentKey;

        // A null contentKey adds 0, which agrees with the null handling in equals.
        return result + (contentKey == null ? 0 : contentKey.hashCode());
    }

    @Override
    public final String toString() {
        Episode episode = this.episode;

        long j = this.profileId;

        String contentKey = this.contentKey;


        StringBuilder builder = new StringBuilder();
        builder.append("PlayingEpisodeRef(episode=");
        builder.append(episode);
        builder.append(", profileId=");
        builder.append(j);
        builder.append(", contentKey=");
        builder.append(contentKey);
        builder.append(")");

        return builder.toString();
    }

 }
