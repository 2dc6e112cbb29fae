package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Portal URL checks for Stalker sources (PlaylistChecker). */
object PortalUrls {

    /**
     * The portal URL as the portal calls take it: trimmed, without trailing `/` and without a
     * trailing `/c` device segment (`http://host/c/` gives `http://host`). Null when the result is
     * not an http(s) URL that parses.
     */
    @JvmStatic
    fun normalize(raw: String): String? {
        var url = raw.trim().trimEnd('/')
        if (url.endsWith("/c", ignoreCase = true)) url = url.dropLast(2).trimEnd('/')
        if (!url.startsWith("http://", ignoreCase = true) && !url.startsWith("https://", ignoreCase = true)) return null
        return url.takeIf { it.toHttpUrlOrNull() != null }
    }
}
