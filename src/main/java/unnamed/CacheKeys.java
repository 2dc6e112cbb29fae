/*
 * Builds string cache keys for movies, TV episodes, seasons and series, either from numeric ids
 * plus a namespace or from stored entity rows. The id-based builders share one pattern: a blank
 * namespace (empty or only whitespace, per Kotlin's isBlank) drops the namespace segment, and any
 * other namespace is inserted right after the "movie:" or "tv:" prefix. The entity-based builders
 * use the row's source id in place of a namespace. kidsKey can be applied on top of any of these
 * keys.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CacheKeys {
    public static String movieKey(int id, String namespace) {
        namespace.getClass();
        // Example: id 42 with namespace "  " gives "movie:42", and with "en" gives "movie:en:42".
        if (StringsKt.isBlank(namespace)) {
            return ("movie:" + id);
        }
        return "movie:" + namespace + ":" + id;
    }

    public static String episodeKey(int showId, int season, int episode, String namespace) {
        namespace.getClass();
        if (StringsKt.isBlank(namespace)) {
            // Example: show 7, season 2, episode 5 and a blank namespace give "tv:7:s2e5"; season
            // and episode numbers are not zero-padded.
            return new StringBuilder("tv:").append(showId).append(":s").append(season).append("e").append(episode).toString();
        }
        StringBuilder sb = new StringBuilder("tv:");
        sb.append(namespace);
        sb.append(":");
        sb.append(showId);
        sb.append(":s");
        sb.append(season);
        sb.append("e");
        sb.append(episode);
        return sb.toString();
    }

    public static String kidsKey(String key, boolean unrestricted) {
        key.getClass();
        // Restricted keys get ":kids" appended, so for one input key the two variants never
        // collide.
        if (unrestricted) {
            return key;
        }
        return key.concat(":kids");
    }

    public static String movieEntityKey(MovieEntity movieEntity) {
        movieEntity.getClass();
        long sourceId = movieEntity.getSourceId();
        String remoteId = movieEntity.getRemoteId();
        // With no remote id the name is used, so a movie in source 3 named "Heat" with no remote
        // id gives "movie:3:Heat".
        if (remoteId == null) {
            remoteId = movieEntity.getName();
        }
        return "movie:" + sourceId + ":" + remoteId;
    }

    public static String seasonFetchedKey(String namespace, int showId, int season) {
        namespace.getClass();
        if (StringsKt.isBlank(namespace)) {
            // Same layout as the season part of episodeKey with ":fetched" in place of the
            // episode, e.g. "tv:7:s2:fetched".
            return ("tv:" + showId + ":s" + season + ":fetched");
        }
        StringBuilder sb = new StringBuilder("tv:");
        sb.append(namespace);
        sb.append(":");
        sb.append(showId);
        sb.append(":s");
        return sb.append(season).append(":fetched").toString();
    }

    public static String seriesEntityKey(SeriesEntity seriesEntity) {
        seriesEntity.getClass();
        long sourceId = seriesEntity.sourceId;
        String remoteId = seriesEntity.remoteId;
        // Same fallback as movieEntityKey under the "tv:" prefix, e.g. source 3, remote id "x9"
        // gives "tv:3:x9".
        if (remoteId == null) {
            remoteId = seriesEntity.name;
        }
        return "tv:" + sourceId + ":" + remoteId;
    }

    public static String seriesKey(int id, String namespace) {
        namespace.getClass();
        if (StringsKt.isBlank(namespace)) {
            return ("tv:" + id);
        }
        StringBuilder sb = new StringBuilder("tv:");
        sb.append(namespace);
        sb.append(":");
        sb.append(id);
        return sb.toString();
    }
}
