package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Parsing of the app's mediaapp:// links into a NavRequest (MainActivity's deep links). These two
 * static functions stood in the R8-merged holder Alignment3, beside copies of library internals,
 * and are given their own class here.
 */
public final class OwnTvUris {
    private OwnTvUris() {
    }

    /**
     * Returns the parameter after StringUtils.trim, or null when it is absent or trims to nothing,
     * so callers see only non-blank text or null.
     */
    public static String getNonBlankParameter(Uri uri, String str) {
        String queryParameter = uri.getQueryParameter(str);
        if (queryParameter != null) {
            String string = kotlin.text.StringsKt.trim(queryParameter).toString();
            if (string != null && string.length() > 0) {
                return string;
            }
        }
        return null;
    }

    public static NavRequest parseOwnTvUri(Uri uri) {
        Long noId = null;
        if (uri != null && kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "mediaapp")) {
            String host = uri.getHost();
            if (host != null) {
                if (host.equals("play")) {
                    List<String> pathSegments = uri.getPathSegments();
                    String segment = (String) CollectionUtils.firstOrNull(pathSegments);
                    if (segment != null) {
                        if (segment.equals("movie")) {
                            String sourceIdParameter = uri.getQueryParameter("sourceId");
                            // A missing numeric parameter becomes null rather than an error.
                            Long sourceId = sourceIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(sourceIdParameter) : null;
                            // Text parameters that are blank count as absent.
                            String remoteId = getNonBlankParameter(uri, "remoteId");
                            String name = getNonBlankParameter(uri, "name");
                            String itemIdParameter = uri.getQueryParameter("itemId");
                            Long itemId = itemIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(itemIdParameter) : noId;
                            return new MovieRequest(sourceId, remoteId, name, itemId);
                        } else if (segment.equals("live")) {
                            String sourceIdParameter = uri.getQueryParameter("sourceId");
                            Long sourceId = sourceIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(sourceIdParameter) : null;
                            String remoteId = getNonBlankParameter(uri, "remoteId");
                            String name = getNonBlankParameter(uri, "name");
                            String itemIdParameter = uri.getQueryParameter("itemId");
                            Long itemId = itemIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(itemIdParameter) : noId;
                            return new LiveNavRequest(sourceId, remoteId, name, itemId);
                        } else if (segment.equals("episode")) {
                            String seriesSourceIdParameter = uri.getQueryParameter("seriesSourceId");
                            Long seriesSourceId = seriesSourceIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(seriesSourceIdParameter) : null;
                            String seriesRemoteId = getNonBlankParameter(uri, "seriesRemoteId");
                            String seriesName = getNonBlankParameter(uri, "seriesName");
                            String episodeRemoteId = getNonBlankParameter(uri, "episodeRemoteId");
                            String seasonParameter = uri.getQueryParameter("season");
                            Integer season = seasonParameter != null ? kotlin.text.StringsKt.toIntOrNull(seasonParameter) : null;
                            String episodeParameter = uri.getQueryParameter("episode");
                            Integer episode = episodeParameter != null ? kotlin.text.StringsKt.toIntOrNull(episodeParameter) : null;
                            String seriesIdParameter = uri.getQueryParameter("seriesId");
                            Long seriesId = seriesIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(seriesIdParameter) : null;
                            String itemIdParameter = uri.getQueryParameter("itemId");
                            Long itemId = itemIdParameter != null ? kotlin.text.StringsKt.toLongOrNull(itemIdParameter) : noId;
                            return new EpisodeRequest(seriesSourceId, seriesRemoteId, seriesName, episodeRemoteId, season, episode, seriesId, itemId);
                        }
                    }
                } else if (host.equals("open")) {
                    List<String> pathSegments = uri.getPathSegments();
                    if (kotlin.jvm.internal.Intrinsics.areEqual((String) CollectionUtils.firstOrNull(pathSegments), "live")) {
                        return OpenLiveRequest.INSTANCE;
                    }
                }
            }
        }
        return null;
    }
}
