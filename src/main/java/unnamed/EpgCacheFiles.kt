package unnamed

/*
 * The guide's files in the app's cache directory: "epg_<sourceId>.xmltv" (the last XMLTV document
 * fetched for a source), "epg_<sourceId>.xmltv.tmp" (a download in progress) and
 * "portal_epg_<sourceId>.json" (a portal's EPG answer while it is parsed).
 */

private const val DAY_MS = 86_400_000L

private fun isGuideFile(name: String): Boolean =
    (name.startsWith("epg_") && (name.endsWith(".xmltv") || name.endsWith(".xmltv.tmp"))) ||
        (name.startsWith("portal_epg_") && name.endsWith(".json"))

/**
 * True for a guide file that may go: a download or portal answer left over for more than an
 * hour (its writer has died), or a cached XMLTV document older than seven days. Other files
 * are never expired here.
 */
fun isExpiredCacheFile(lastModified: Long, nowMillis: Long, name: String): Boolean {
    if (!isGuideFile(name)) return false
    val age = nowMillis - lastModified
    return if (name.endsWith(".xmltv")) age > 7 * DAY_MS else age > 3_600_000L
}

/**
 * True for a cached XMLTV document worth reading back: "epg_<id>.xmltv", non-empty and written in
 * the last seven days (older ones are expired, see [isExpiredCacheFile]).
 */
fun isStaleCacheFile(name: String, length: Long, lastModified: Long, now: Long): Boolean =
    name.startsWith("epg_") && name.endsWith(".xmltv") && length > 0 && now - lastModified <= 7 * DAY_MS
