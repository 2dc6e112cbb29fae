package unnamed

import tv.own.owntv.core.backup.BackupStore
// The rows synced here are those of the episodes table; Episode in this package is a playback entry.
import unnamed.EpisodeEntity as Episode

/// Keeps the stored episodes of a server in sync with fetched ones and loads episode lists for a channel.
class PlaylistParser(
    private val source: SeriesDao,
    private val cache: CacheProvider,
    private val sorter: ChannelSorter,
    private val backupStore: BackupStore,
    private val epgStore: EpgStore,
    private val deviceRegistry: MainInfoRepository,
) {

    /** The series DAO (episodes, series sync times) and the sources DAO, for SourceRefreshChecker. */
    val seriesDao: SeriesDao get() = source
    val dataSource: CacheProvider get() = cache

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Stored rows are diffed against the fetched list, so rows absent from the fetch are deleted.
     * Updates are written before inserts, and inserts before deletes.
     */
    suspend fun removeStaleEpisodes(serverId: Long, fetched: List<Episode>) {
        // Only works when source is an EpgChannelImpl; any other implementation throws
        // ClassCastException.
        val entityImpl = source as EpgChannelImpl

        // 1. Load the episodes currently stored for this server
        val current = RoomCalls.perform(entityImpl.db, true, false, ServerQueryBlock(serverId, 20.toByte())) as List<Episode>

        // 2. Compute what changed
        val diff = EpisodeDiffer.diff(current, fetched)

        // 3. Apply the changes in batches of 500
        diff.updated().chunked(500).forEach {
            RoomCalls.perform(entityImpl.db, false, true, EpisodeWriteBlock(entityImpl, it, 1.toByte()))
        }

        diff.added().chunked(500).forEach {
            RoomCalls.perform(entityImpl.db, false, true, EpisodeWriteBlock(entityImpl, it, 0.toByte()))
        }

        diff.removedIds().chunked(500).forEach {
            // Each chunk caps the IN list at 500 placeholders; 1,234 removed ids run as three
            // deletes of 500, 500 and 234.
            val sql = SqlText.withPlaceholders(it, StringBuilder().append("DELETE FROM episodes WHERE id IN ("), ")")
            RoomCalls.perform(entityImpl.db, false, true, SqlIdsBlock(sql, it, 7.toByte()))
        }

        // 4. Store the current time for this server
        val now = System.currentTimeMillis()
        // Written even when the diff is empty, so it records the last sync, not the last change.
        RoomCalls.perform(entityImpl.db, false, true, TimestampBlock(7.toByte(), now, serverId))

        // Only inserts trigger a backup; updates or deletes alone do not.
        if (diff.added().isEmpty()) return

        // 5. Back up when episodes were added; failures are ignored
        try {
            // A backup failure leaves the episode writes above in place.
            val count = backupStore.backupNow()
            BackupEvents.report(count.toInt())
        } catch (_: Throwable) {
        }
    }

    /**
     * Returns null if the URL is missing, the MAC cannot be parsed, any page request fails or any
     * label is not numeric; pages already fetched are dropped.
     */
    suspend fun buildEpisodeList(
        item: SeriesEntity,
        sc: SourceEntity,
        secret: String,
    ): List<Episode>? {
        val batch = mutableListOf<SeriesInfoResult>()

        try {
            val urlTemplate = sc.url ?: return null
            val mac = StalkerMac.normalizeMac(sc.mac.orEmpty()) ?: return null

            val baseUrl = SourceFactory.portalSession(sc, mac)

            val page = Counter().apply { value = 1 }
            val maxPages = 20

            while (page.value <= maxPages) {
                val body = deviceRegistry.withSession(
                    baseUrl,
                    { session -> fetchSeasonPage(session, baseUrl, secret, page.value) }
                ) as SeriesPage

                batch.addAll(body.items())

                // Check if we've reached the last page
                val perPage: Int = body.perPage().takeIf { it > 0 } ?: body.items().size
                // Ceiling division: total 45 with 20 per page gives 3 pages.
                val lastPage = if (perPage > 0) {
                    (body.total() + perPage - 1) / perPage
                } else {
                    1
                }

                // An empty page ends paging even if total promises more.
                if (body.items().isEmpty()) {
                    break  // No more items
                }

                if (page.value >= lastPage) break

                page.value += 1
            }
        } catch (_: Exception) {
            return null
        }

        // Process all fetched series
        try {
            val episodes = ArrayList<Episode>()

            // Series without a command are skipped; the season falls back to the 1-based position.
            batch.forEachIndexed { idx, seriesInfo ->
                val channelCmd = (seriesInfo.command()) ?: return@forEachIndexed
                // idx counts skipped series too, so the third entry gets season 3 even if the
                // first was skipped.
                val seasonId = seriesInfo.season() ?: (idx + 1)

                seriesInfo.episodeNumbers().forEach { episodeLabel ->
                    val episodeId = (episodeLabel.toInt())
                    episodes.add(
                        Episode(
                            0L, item.id, null, seasonId, episodeId, "", null,
                            streamUrl = channelCmd, durationSecs = null, containerExt = null,
                            remoteId = "${seriesInfo.seriesId()}:$episodeId",
                            httpHeaders = null, drmConfig = null, manifestType = null, airDateMs = null,
                        )
                    )
                }
            }

            return episodes
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Returns null rather than a partial list if the fetch or any conversion fails.
     */
    suspend fun loadEpisodes(o: SeriesEntity, p: SourceEntity, s: String): List<Episode>? {
        val response = try {
            (sorter as CategoryApi).fetchSeriesInfo(p, s)
        } catch (_: Exception) {
            return null
        }

        // Convert to Episode list
        try {
            return (response.episodes as List<SeriesEpisode>).map { episodeInfo ->
                Episode(
                    0L, o.id, null, episodeInfo.season, episodeInfo.episode,
                    name = episodeInfo.title, plot = null,
                    streamUrl = CategoryApi.seriesEpisodeUrl(p, episodeInfo.id, episodeInfo.containerExtension),
                    containerExt = episodeInfo.containerExtension,
                    remoteId = episodeInfo.id,
                    durationSecs = null, httpHeaders = null, drmConfig = null, manifestType = null,
                    airDateMs = episodeInfo.airDateMs,
                )
            }
        } catch (_: Exception) {
            return null
        }
    }

    // One page of the seasons of Stalker series [movieId] (vod get_ordered_list).
    private suspend fun fetchSeasonPage(session: EpgRequest2, credentials: StalkerCredentials, movieId: String, page: Int): SeriesPage =
        epgStore.request(
            session.apiBase + "?type=vod&action=get_ordered_list&movie_id=" + EpgStore.encode(movieId) +
                "&season_id=0&episode_id=0&p=" + page + "&JsHttpRequest=1-xml",
            credentials.mac, session.token, credentials.userAgent,
        ) { body -> SeriesPage.parse(body) }
}
