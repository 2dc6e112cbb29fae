package unnamed

import tv.own.owntv.core.model.SourceType

/** Loads a limited list of stream URLs for a source, depending on its type. */
class SubtitleLoader(
    private val api: HttpRequestExecutor,
    private val resolver: ChannelSorter,
    private val client: DeviceRegistry,
    private val fetcher: EpgStore,
    private val tagLoader: SubtitleResolver,
) {
    suspend fun loadByType(
        source: SourceEntity,
        max: Int,
    ): List<String> = try {
        // Any failure below ends as an empty list, indistinguishable from a source with no URLs.
        when (source.type) {
            SourceType.Hls -> resolveUrls(source, max)
            SourceType.M3u -> fetchList(source, max)
            // TMDB sources always yield no URLs.
            SourceType.TMDB -> emptyList()
            SourceType.Genre -> loadGenres(source, max)
        }
    } catch (e: Throwable) {
        emptyList()
    }

    suspend fun fetchList(
        source: SourceEntity,
        max: Int,
    ): List<String> =
        buildList {
            try {
                api.streamLines(source.url, source.userAgent) { line ->
                    if (size < max && line.startsWith("http", ignoreCase = true)) {
                        add(line)
                    }
                }
            } catch (e: Throwable) {
                // Keep whatever was collected before the failure.
            }
        }

    suspend fun resolveUrls(
        source: SourceEntity,
        max: Int,
    ): List<String> = buildList<String> {
        try {
            // The cap is applied as URLs arrive; the conversion below runs outside the try, so its
            // failures reach loadByType's catch.
            resolver.resolve(source, null, ResolveOptions(), { _, url -> if (size < max) add(url) }, null)
        } catch (e: Throwable) {
            // Keep whatever was collected before the failure.
        }
    }.map { raw ->
        resolver.toStreamUrl(source, raw)
    }

    suspend fun loadGenres(
        source: SourceEntity,
        max: Int,
    ): List<String> {
        // Without a parseable MAC there is nothing to query.
        val mac = MacParser.parse(source.macAddress.orEmpty()) ?: return emptyList()
        val ctx = SourceFactory.create(source, mac)
        // Failures here and in the genre request are not caught locally.
        val (portalUrl, token) = client.getMainInfo(ctx)
        val epg = ctx.epg
        val categories = fetcher.request(
            "$portalUrl?type=itv&action=get_genres&JsHttpRequest=1-xml",
            mac,
            token,
            epg,
        ) { response -> fetcher.parseGenres(response) }
        // Walk the genres and resolve the channels on the first page of each one.
        val result = ArrayList<String>()
        for (category in categories) {
            if (result.size >= max) break
            // A failed page skips only this genre.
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
                null
            }
            if (page == null) continue
            for (item in page.items) {
                if (result.size >= max) break
                // A failed resolution skips only this item.
                val raw = try {
                    tagLoader.resolveStreamUrl(source, item.link)
                } catch (e: Throwable) {
                    null
                }
                if (raw != null && raw.startsWith("http", ignoreCase = true)) {
                    result.add(raw)
                }
            }
        }
        return result
    }
}
