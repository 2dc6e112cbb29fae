/*
 * Immutable value holding a SeriesEntity, an EpisodeEntity, a queue list and a start position in
 * milliseconds, compared field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Episode implements FetchResult2 {
    public final SeriesEntity show;
    public final EpisodeEntity episode;
    public final List queue;
    public final long startPositionMs;

    /**
     * Parameter order is startPositionMs, episode, show, queue, unlike the field order.
     */
    public Episode(long startPositionMs, EpisodeEntity episode, SeriesEntity show, List queue) {
        this.show = show;
        this.episode = episode;
        this.queue = queue;
        this.startPositionMs = startPositionMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.show, ((Episode) obj).show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, ((Episode) obj).episode)) {
            return false;
        }
        // queue is compared with List.equals, so both element order and elements count; this.queue
        // must be non-null, while show and episode may be null.
        return this.queue.equals(((Episode) obj).queue) && this.startPositionMs == ((Episode) obj).startPositionMs;
    }

    public final int hashCode() {
        // Chains show, episode, queue and startPositionMs with multiplier 31; all three objects
        // must be non-null here.
        return Long.hashCode(this.startPositionMs) + (this.queue.hashCode() + (this.episode.hashCode() + (this.show.hashCode() * 31)) * 31) * 31;
    }

    public final String toString() {
        return "Episode(show=" + this.show + ", episode=" + this.episode + ", queue=" + this.queue + ", startPositionMs=" + this.startPositionMs + ")";
    }
}
