/*
 * Picks one of three collectors by source type, each capped at max entries. Any failure other than
 * cancellation becomes an empty or partial list, while cancellation is always rethrown so the
 * calling coroutine still stops. M3U and Stalker results keep only entries that start with http in
 * any case. Xtream results are converted to stream URLs after collection.
 */
package unnamed

import tv.own.owntv.core.model.SourceType
import kotlin.coroutines.cancellation.CancellationException

/** Loads a limited list of stream URLs for a source, depending on its type. */
class SubtitleLoader(
    private val api: TaskRunner4,
    private val resolver: ChannelSorter,
    private val client: MainInfoRepository,
    private val fetcher: EpgStore,
    private val tagLoader: EpgRepository,
) {
    /**
     * Any non-cancellation failure that reaches here, including one escaping a helper after it
     * collected some entries, yields an empty list.
     */
    suspend fun loadByType(
        source: SourceEntity,
        max: Int,
    ): List<String> = try {
        when (source.type) {
            SourceType.XTREAM -> resolveUrls(source, max)
            SourceType.M3U -> fetchList(source, max)
            // Local backup sources always yield no URLs.
            SourceType.LOCAL_BACKUP -> emptyList()
            SourceType.STALKER -> loadGenres(source, max)
        }
    } catch (e: Throwable) {
        // Rethrowing keeps cancellation working; swallowing it would let a cancelled caller carry
        // on with an empty result.
        if (e is CancellationException) throw e
        emptyList()
    }

    suspend fun fetchList(
        source: SourceEntity,
        max: Int,
    ): List<String> =
        buildList {
            try {
                // The cap is checked for each line, so once max matches are held later lines are
                // still passed in but dropped; with max 0 nothing is added.
                api.streamLines(source.url, source.userAgent) { line ->
                    if (size < max && line.startsWith("http", ignoreCase = true)) {
                        add(line)
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // Keep whatever was collected before the failure.
            }
        }

    /**
     * Conversion to stream URLs runs outside the try block, so a failure there is not caught here
     * and escapes to the caller.
     */
    suspend fun resolveUrls(
        source: SourceEntity,
        max: Int,
    ): List<String> = buildList<String> {
        try {
            // Each delivered value is cast to String, and once max values are held later callbacks
            // add nothing.
            resolver.syncLive(source, null, StreamIdFilter, { url, _ -> if (size < max) add(url as String) }, { _, _ -> null })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Keep whatever was collected before the failure.
        }
    }.map { raw ->
        resolver.toStreamUrl(source, raw)
    }

    suspend fun loadGenres(
        source: SourceEntity,
        max: Int,
    ): List<String> {
        // A missing MAC is parsed as an empty string; if parsing fails, the whole source yields no
        // URLs.
        val mac = StalkerMac.parse(source.macAddress.orEmpty()) ?: return emptyList()
        val ctx = SourceFactory.portalSession(source, mac)
        val (portalUrl, token) = client.getMainInfo(ctx)
        val epg = ctx.userAgent
        // Failures in the session lookup or the genre request are not caught here, so they reach
        // loadByType, which returns an empty list.
        val categories = fetcher.request(
            "$portalUrl?type=itv&action=get_genres&JsHttpRequest=1-xml",
            mac,
            token,
            epg,
        ) { response -> fetcher.parseGenres(response) }
        // Walk the genres and resolve the channels on the first page of each one.
        val result = ArrayList<String>()
        for (category in categories) {
            // The cap is checked before each genre and each item, so with max 3 and two URLs per
            // page the walk stops inside the second genre.
            if (result.size >= max) break
            val page = try {
                fetcher.loadChannelPage(
                    portalUrl,
                    mac,
                    token,
                    epg,
                    category.id,
                    1,
                )
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                null
            }
            // A genre whose page fails to load is skipped rather than ending the walk.
            if (page == null) continue
            for (item in page.items) {
                if (result.size >= max) break
                val raw = try {
                    tagLoader.resolveStreamUrl(source, item.link)
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    null
                }
                // Null results and links that do not start with http are dropped without counting
                // toward max.
                if (raw != null && raw.startsWith("http", ignoreCase = true)) {
                    result.add(raw)
                }
            }
        }
        return result
    }
}
