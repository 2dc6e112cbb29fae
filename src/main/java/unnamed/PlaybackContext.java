/*
 * Immutable description of one playback for a profile. It holds a content key, whether the item is
 * a series episode or a movie, and a title, plus optional year, season, episode, tmdbId and local
 * file path. Equality, hashing and the string form cover all nine fields. getMediaType turns the
 * episode flag into the label SERIES or MOVIE.
 */
package unnamed;

public final class PlaybackContext {
    public final long profileId;
    public final String contentKey;
    public final boolean isEpisode;
    public final String title;
    public final Integer year;
    public final Integer season;
    public final Integer episode;
    public final Long tmdbId;
    public final String localFilePath;

    public PlaybackContext(long profileId, String contentKey, boolean isEpisode, String title, Integer year, Integer season, Integer episode, Long tmdbId, String localFilePath) {
        // Title must be non-null: a null title throws NullPointerException here, before any field
        // is set. contentKey is not checked here, but equals later calls a method on it directly.
        title.getClass();
        this.profileId = profileId;
        this.contentKey = contentKey;
        this.isEpisode = isEpisode;
        this.title = title;
        this.year = year;
        this.season = season;
        this.episode = episode;
        this.tmdbId = tmdbId;
        this.localFilePath = localFilePath;
    }

    public final String getContentKey() {
        return this.contentKey;
    }

    public final Integer getEpisode() {
        return this.episode;
    }

    public final String getLocalFilePath() {
        return this.localFilePath;
    }

    public final String getMediaType() {
        // For example, isEpisode true yields SERIES whether or not season and episode are set.
        return this.isEpisode ? "SERIES" : "MOVIE";
    }

    public final long getProfileId() {
        return this.profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlaybackContext) {
            PlaybackContext playbackContext = (PlaybackContext) obj;
            // contentKey is compared with a direct equals call, so a null contentKey on this side
            // throws; the remaining object fields use null-aware comparison.
            return this.profileId == playbackContext.profileId && this.contentKey.equals(playbackContext.contentKey) && this.isEpisode == playbackContext.isEpisode && kotlin.jvm.internal.Intrinsics.areEqual(this.title, playbackContext.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.year, playbackContext.year) && kotlin.jvm.internal.Intrinsics.areEqual(this.season, playbackContext.season) && kotlin.jvm.internal.Intrinsics.areEqual(this.episode, playbackContext.episode) && kotlin.jvm.internal.Intrinsics.areEqual(this.tmdbId, playbackContext.tmdbId) && kotlin.jvm.internal.Intrinsics.areEqual(this.localFilePath, playbackContext.localFilePath);
        }
        return false;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Long getTmdbId() {
        return this.tmdbId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of profileId. The running value then passes
        // through DataClassFormat.hash for contentKey, isEpisode and title, in that order, before
        // the nullable fields are folded in.
        int hashLong = Long.hashCode(this.profileId) * 31;
        int t = DataClassFormat.hash(DataClassFormat.hash(this.contentKey, hashLong, 31), 31, this.isEpisode);
        int titleHash = DataClassFormat.hash(this.title, t, 31);
        Integer year = this.year;
        // Each nullable field adds 0 when null before the total is multiplied by 31; localFilePath
        // is added last, with no multiply after it.
        int yearHash = (titleHash + (year == null ? 0 : year.hashCode())) * 31;
        Integer season = this.season;
        int seasonHash = (yearHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int episodeHash = (seasonHash + (episode == null ? 0 : episode.hashCode())) * 31;
        Long tmdbId = this.tmdbId;
        int tmdbHash = (episodeHash + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        String path = this.localFilePath;
        return tmdbHash + (path != null ? path.hashCode() : 0);
    }

    public final Integer getYear() {
        return this.year;
    }

    public final boolean isEpisode() {
        return this.isEpisode;
    }

    @Override
    public final String toString() {
        // The output starts with Context( rather than the class name, for example
        // Context(profileId=3, contentKey=k, isEpisode=false, title=T, year=null, season=null,
        // episode=null, tmdbId=null, localFilePath=null).
        StringBuilder builder = DataClassFormat.start("Context(profileId=", this.profileId, ", contentKey=", this.contentKey);
        builder.append(", isEpisode=");
        builder.append(this.isEpisode);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", episode=");
        builder.append(this.episode);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        return DataClassFormat.finish(builder, ", localFilePath=", this.localFilePath, ")");
    }
}
