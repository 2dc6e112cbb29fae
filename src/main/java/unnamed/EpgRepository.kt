/*
 * Resolves Stalker portal data for one source: short EPG lists, the archive id of the programme
 * airing at a given time, playable stream links and catch-up links. The MAC-based calls normalize
 * the source's MAC and build a portal session through SourceFactory. They then run the EpgStore
 * request inside client.withSession. findProgramAt instead builds its own request URLs and sends
 * the caller-supplied user agent, referrer and cookie through EpgStore.requestWithHeaders.
 * Non-Stalker sources get their command back unchanged from resolveStreamUrl, while shortEpg and
 * resolveCatchup reject them.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tv.own.owntv.core.model.SourceType

/** Stalker EPG lookups and stream / catch-up link resolution. */
class EpgRepository(
    val client: MainInfoRepository,
    val repository: EpgStore
) {

    /**
     * Throws IllegalArgumentException for a non-Stalker source, and IllegalStateException when the
     * MAC is absent or normalizeMac yields null.
     */
    suspend fun shortEpg(source: SourceEntity, channelId: String): List<ProgramEntry>? {
        require(source.type == SourceType.STALKER) { "shortEpg is Stalker-only" }
        val mac = source.macAddress?.let { StalkerMac.normalizeMac(it) }
            ?: error("Stalker source " + source.id + " has no valid MAC")
        val session = SourceFactory.portalSession(source, mac)
        return client.withSession(session) {
            repository.shortEpg(it, session, channelId)
        }
    }

    /**
     * Finds the programme airing at [timeMs] in the channel's day table. Page 1
     * is read first, the remaining pages (at most 12) are binary-searched.
     */
    suspend fun findProgramAt(
        portalUrl: String,
        userAgent: String,
        referrer: String,
        cookie: String,
        channelId: String,
        timeMs: Long
    ): String? {
        // The date uses the device's default time zone, so a timeMs shortly after local midnight
        // requests the following day's table.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getDefault()
        val date = format.format(Date(timeMs))
        var nearest: ArchiveEntry? = null

        fun findEntryAt(entries: List<ArchiveEntry>): ArchiveEntry? =
            entries.firstOrNull { timeMs >= it.startMs && timeMs < it.stopMs }

        // Remembers the entry whose start lies closest to timeMs.
        fun updateNearest(entries: List<ArchiveEntry>) {
            // An empty page leaves nearest unchanged.
            val closest = entries.minByOrNull { abs(it.startMs - timeMs) } ?: return
            val current = nearest
            if (current == null || abs(closest.startMs - timeMs) < abs(current.startMs - timeMs)) {
                nearest = closest
            }
        }

        suspend fun fetchPage(page: Int): PageResult<ArchiveEntry> =
            repository.requestWithHeaders(
                portalUrl + "?type=epg&action=get_simple_data_table&ch_id=" + EpgStore.encode(channelId) +
                    "&date=" + EpgStore.encode(date) + "&p=" + page + "&JsHttpRequest=1-xml",
                userAgent,
                referrer,
                cookie
            ) { response -> repository.parseEpgPage(response) }

        val first = fetchPage(1)
        if (first.entries.isEmpty()) return null
        findEntryAt(first.entries)?.let { return it.archiveId }
        updateNearest(first.entries)
        // If the portal reports a page size of zero or less, the number of entries on page 1 is
        // used instead.
        val pageSize = first.pageSize.takeIf { it > 0 } ?: first.entries.size
        // Ceiling division gives the page count, capped at 12. For example, totalCount 45 with
        // pageSize 10 gives (45 + 9) / 10 = 5, so pages 2 to 5 are searched.
        var high = minOf((first.totalCount + pageSize - 1) / pageSize, 12)
        var low = 2
        while (low <= high) {
            val mid = (low + high) / 2
            val entries = fetchPage(mid).entries
            if (entries.isEmpty()) break
            findEntryAt(entries)?.let { return it.archiveId }
            updateNearest(entries)
            // This assumes pages are in time order. If timeMs comes before a page's first start,
            // the search moves to lower pages. If it comes before the page's last stop, timeMs
            // lies in a gap inside this page and the search stops. Otherwise it moves to higher
            // pages.
            if (timeMs < entries.first().startMs) {
                high = mid - 1
            } else if (timeMs < entries.last().stopMs) {
                break
            } else {
                low = mid + 1
            }
        }
        // No entry covers timeMs: accept the closest start within 15 minutes.
        return nearest?.takeIf { abs(it.startMs - timeMs) <= 900000L }?.archiveId
    }

    suspend fun resolveStreamUrl(
        source: SourceEntity,
        command: String,
        forceRefresh: Boolean = false,
        series: Int? = null
    ): String? {
        if (source.type != SourceType.STALKER) return command
        val url = StalkerMac.commandUrl(command)
        if (series == null) {
            val parsed = url.toHttpUrlOrNull()
            if (parsed != null) {
                val host = parsed.host
                // A non-loopback URL with a query or a dotted path is used as it is.
                if (!host.equals("localhost", ignoreCase = true) && host != "127.0.0.1") {
                    if (parsed.querySize > 0 || parsed.encodedPath.contains(".")) {
                        return url
                    }
                }
            }
        }
        // A missing or invalid MAC here falls back to the command URL instead of throwing.
        val mac = source.macAddress?.let { StalkerMac.normalizeMac(it) }
        if (mac != null) {
            val session = SourceFactory.portalSession(source, mac)
            return client.withSession(session) {
                repository.createLink(it, session, command, forceRefresh, series)
            }
        }
        return url
    }

    suspend fun resolveCatchup(
        source: SourceEntity,
        command: String,
        fromMs: Long,
        toMs: Long
    ): String? {
        require(source.type == SourceType.STALKER) { "resolveCatchup is Stalker-only" }
        val mac = source.macAddress?.let { StalkerMac.normalizeMac(it) }
            ?: error("Stalker source " + source.id + " has no valid MAC")
        val session = SourceFactory.portalSession(source, mac)
        return client.withSession(session) {
            repository.catchupLink(it, session, command, fromMs, toMs)
        }
    }

    companion object {

        /**
         * True only for Stalker sources. A null source yields false because null compared with
         * STALKER is false.
         */
        fun hasArchive(source: SourceEntity?): Boolean =
            source?.type == SourceType.STALKER
    }
}
