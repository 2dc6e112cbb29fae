/*
 * Refreshes, imports and prunes the stored programme guide of playlist sources. refreshEpg looks
 * up the source and builds a time window from seven days back to the configured number of days
 * ahead. loadGuide then delivers parsed programme batches, from a Stalker portal or from the XMLTV
 * path; each batch is stored at once, and its normalized channel ids are collected. After the
 * load, refreshEpg stores one guide channel per collected id, drops out-of-window programmes,
 * deletes expired cache files and signals changes on the two epg tables. pruneSource removes guide
 * channels that no channel or profile match refers to any more.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Holds no guide data itself: every read and write goes through the injected stores, and the
 * constructor only wires collaborators.
 */
class EpgCacheManager(
    private val portalEpg: EpgFetcher,
    val epgStore: AnalyticsLogger,
    private val profileRepository: TaskRunner4,
    private val sourceUrlBuilder: ChannelSorter,
    private val dispatcherProvider: ChannelDao2,
    private val channelRepository: CatalogRepository,
    private val settingsStore: SettingsRepository,
    val appContext: Context,
    private val database: OwnTVDatabase,
    private val tableLocker: LocalStore,
    private val clock: CacheProvider,
    private val errorReporter: CacheManager
) {
    /**
     * A ConcurrentHashMap with Unit values, which works as a thread-safe set of Long ids.
     */
    private val pendingLoads = ConcurrentHashMap<Long, Unit>()

    // Number of days of programmes to keep ahead of now, in milliseconds
    internal suspend fun loadRetentionMillis(): Long {
        // For example, a setting of 3 days gives 3 × 86,400,000 = 259,200,000 ms; the Long literal
        // keeps the multiplication from overflowing Int.
        val days = settingsStore.guideDaysToKeep.first() as Int
        return days * 86_400_000L
    }

    private fun epgFileFor(sourceId: Long): java.io.File = java.io.File(appContext.cacheDir, "epg_$sourceId.xmltv")
    private fun epgTempFileFor(sourceId: Long): java.io.File = java.io.File(appContext.cacheDir, "epg_$sourceId.xmltv.tmp")

    /**
     * Returns an explicit non-blank epgUrl first for Xtream, M3U and Stalker; only after that does
     * it derive a URL or give up, and LOCAL_BACKUP always ends in null.
     */
    fun resolveEpgUrl(source: SourceEntity): String? {
        val epgUrl = source.epgUrl
        when (source.type) {
            SourceType.XTREAM -> {
                epgUrl?.takeIf { !it.isBlank() }?.let { return it }
                // Null credentials become empty strings, and URLEncoder turns, e.g., "a b" into
                // "a+b" so the query string stays well-formed.
                val username = URLEncoder.encode(source.username ?: "", "UTF-8")
                val password = URLEncoder.encode(source.password ?: "", "UTF-8")
                return "${sourceUrlBuilder.baseUrl(source)}/xmltv.php?username=$username&password=$password"
            }
            SourceType.M3U -> if (epgUrl != null && !epgUrl.isBlank()) return epgUrl
            SourceType.LOCAL_BACKUP -> {}
            SourceType.STALKER -> {
                epgUrl?.takeIf { !it.isBlank() }?.let { return it }
                val stalkerUrl = "stalker://${source.id}"
                // Without importPortalEpg a Stalker source with no explicit URL gets null, so it
                // has no guide at all.
                if (source.importPortalEpg) return stalkerUrl
            }
        }
        return null
    }

    @Throws(NoProgrammesException::class, SourceNotFoundException::class)
    suspend fun refreshEpg(
        sourceId: Long,
        playlistSourceId: Long,
        onProgress: (loaded: Int, total: Int) -> Unit
    ): Int {
        val startedAt = SystemClock.elapsedRealtime()
        val source = clock.getById(playlistSourceId) ?: throw SourceNotFoundException(playlistSourceId)
        val loadStartAt = System.currentTimeMillis()
        // For example, with now = T and 3 retention days the window is [T − 604,800,000, T +
        // 259,200,000] ms; these bounds are used both for loading and for cleanupStale.
        val windowStartMillis = loadStartAt - 7L * 24L * 60L * 60L * 1000L
        val retentionMillis = loadRetentionMillis()
        var programmeCount = 0
        val windowEndMillis = retentionMillis + loadStartAt
        // The LinkedHashSet keeps each channel id once, in first-seen order, however many
        // programmes refer to it.
        val tvgIds = LinkedHashSet<String>()

        // Keys and values are both trimmed and lowercased, so lookups below match regardless of
        // case or stray spaces in either the playlist or the guide.
        val tvgByIdNormalized = dispatcherProvider.getEpgMappings(playlistSourceId).associate { ch ->
            ch.remoteId.trim().lowercase() to ch.epgChannelId.trim().lowercase()
        }
        val loadedChannelData = dispatcherProvider.getChannelsForSource(playlistSourceId)

        val loadResult = loadGuide(
            source = source,
            minStartAtMillis = windowStartMillis,
            maxStartAtMillis = windowEndMillis,
            tempDir = appContext.cacheDir,
            remoteChannelMappings = loadedChannelData,
            onProgress = { loaded, total -> onProgress(loaded, total) },
            onProgrammesParsed = { programmes ->
                for (programme in programmes) {
                    // For example, " BBC1 " becomes "bbc1"; if a channel's remoteId normalizes to
                    // "bbc1" with epgChannelId "bbc.one", then "bbc.one" is recorded, otherwise
                    // "bbc1" itself.
                    val channelId = programme.epgChannelId.trim().lowercase()
                    tvgIds.add(tvgByIdNormalized[channelId] ?: channelId)
                }
                epgStore.insertProgrammes(sourceId, programmes)
                programmeCount += programmes.size
            }
        )
        // Throws before any guide channel is written or stale programmes are cleaned, so an empty
        // load leaves the older window's data in place.
        if (loadResult.count() == 0) throw NoProgrammesException()
        // The display name falls back to the id when loadResult has no name for it; both are
        // passed through TextMatcher.normalize for the matching columns.
        val epgChannelsInsert = tvgIds.map { channelId ->
            EpgChannelEntity(
                sourceId,
                channelId,
                loadResult.names[channelId] ?: channelId,
                null,
                TextMatcher.normalize(loadResult.names[channelId] ?: channelId),
                TextMatcher.normalize(channelId)
            )
        }
        epgStore.insertEntries(epgChannelsInsert)

        // Drop programmes outside the loaded time window
        epgStore.cleanupStale(sourceId, windowStartMillis, windowEndMillis)

        // Uses loadStartAt rather than a fresh clock reading, so files count as expired relative
        // to when this refresh began.
        withContext(Dispatchers.IO) {
            deleteOldCacheFiles(loadStartAt)
        }
        withContext(Dispatchers.IO) {
            // Refreshing the tracker's versions before the explicit notification lets observers of
            // the epg tables see the rows written above.
            database.invalidationTracker.refreshVersionsAsync()
        }
        try {
            tableLocker.notifyTablesChanged(arrayOf("epg_programmes", "epg_channels"))
        } catch (e: Throwable) {
            // Table change notification is best-effort
        }

        // This final report passes the programme count as loaded and the distinct channel count as
        // total, like the reports during the load.
        onProgress(programmeCount, tvgIds.size)
        val elapsedMs = SystemClock.elapsedRealtime() - startedAt
        // Counts programmes handed to the callback, not loadResult's own count.
        return programmeCount
    }

    suspend fun importEpgForSource(
        sourceId: Long,
        sourceDisplayName: String,
        sourceUrl: String?,
        onProgress: ((loaded: Int, total: Int) -> Unit)?
    ) = withContext(Dispatchers.IO) {
        // Runs the whole import on the IO dispatcher and returns whatever importEpg returns.
        errorReporter.importEpg(sourceId, sourceDisplayName, sourceUrl, onProgress)
    }

    fun deleteOldCacheFiles(nowMillis: Long) {
        try {
            // listFiles returns null when the cache directory cannot be read, in which case
            // nothing is deleted; isExpiredCacheFile alone decides from the modification time, the
            // current time and the name.
            appContext.cacheDir.listFiles()?.forEach { file ->
                if (isExpiredCacheFile(file.lastModified(), nowMillis, file.name)) {
                    file.delete()
                }
            }
        } catch (e: Throwable) {
            // Best-effort cache cleanup only
        }
    }

    /**
     * Gathers the ids from the channel store as they come, and each profile's live epgMatches
     * values trimmed and lowercased; returns null instead of an empty set.
     */
    private suspend fun collectLiveChannelIds(): Set<String>? {
        val ids = HashSet<String>()
        try {
            for (id in dispatcherProvider.selectSourceChannelTvgIds()) {
                ids.add(id)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: NoProgrammesException) {
            throw e
        } catch (e: Exception) {
            // Continue with the profile mappings
        }
        try {
            val profiles = database.profileDao().getAll()
            for (profile in profiles) {
                val profileChannels = channelRepository.observeCustomizations(profile.id, MediaType.LIVE).first()
                for (match in profileChannels.epgMatches.values) {
                    ids.add((match as String).trim().lowercase())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Return partial result if set non-empty
            if (ids.isNotEmpty()) {
                return ids
            }
            return null
        }
        // If the store read fails but profiles succeed, only the profile ids are returned.
        return ids.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns null when channels or profiles cannot be read, an empty set when there are no
     * channels, and otherwise every normalized tvg id plus each profile's resolved match per
     * channel.
     */
    private suspend fun collectProfileNames(): Set<String>? {
        val names = HashSet<String>()
        val channels = runCatching { dispatcherProvider.getAllChannels() }.getOrElse { return null }
        // An empty set makes pruneSource clear the whole source; if channels exist but none yields
        // a name, the result is empty as well.
        if (channels.isEmpty()) return emptySet()
        for (ch in channels) {
            val tvgId = ch.epgChannelId?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
            if (tvgId != null) names.add(tvgId)
        }
        try {
            database.profileDao().getAll().forEach { profile ->
                val profileCodeMapping = channelRepository.observeCustomizations(profile.id, MediaType.LIVE).first()
                val resolver = profileCodeMapping.section
                for (ch in channels) {
                    val matchedName = resolver.resolve(ch)
                        ?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
                    if (matchedName != null) names.add(matchedName)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any profile failure discards the ids gathered so far, so pruneSource drops nothing
            // rather than pruning on a partial set.
            return null
        }
        return names
    }

    private suspend fun deleteStaleEntries(sourceId: Long, liveIds: Set<String>): Int {
        val startedAt = SystemClock.elapsedRealtime()
        val storedIds = epgStore.getEpgChannelIds(sourceId)
        val removedCount: Int
        if (liveIds.isNotEmpty()) {
            // Membership is an exact string test, so stored ids are only kept when they equal a
            // normalized live id.
            val toDelete = storedIds.filter { it !in liveIds }
            // For example, 1,203 stale ids are handled in batches of 500, 500 and 203; each batch
            // deletes the channels, then their programmes.
            toDelete.chunked(500).forEach { batch ->
                epgStore.deleteChannels(sourceId, batch)
                epgStore.deleteProgrammesForChannels(sourceId, batch)
            }
            removedCount = toDelete.size
        } else if (storedIds.isNotEmpty()) {
            // Without any live ids, everything stored for the source is stale
            epgStore.clearProgrammes(sourceId)
            epgStore.clearChannels(sourceId)
            removedCount = storedIds.size
        } else {
            removedCount = 0
        }
        val elapsedMs = SystemClock.elapsedRealtime() - startedAt
        return removedCount
    }

    private suspend fun deleteProgrammesByIds(sourceId: Long, idsToDelete: PositionCache): Int {
        val startedAt = SystemClock.elapsedRealtime()
        // Deletes in batches of 500 and returns how many ids were collected.
        val ids = idsToDelete.collectPositions()
        ids.chunked(500).forEach { batch ->
            epgStore.deleteProgrammes(batch)
        }
        val elapsedMs = SystemClock.elapsedRealtime() - startedAt
        return ids.size
    }

    /**
     * The guide sync of EPG provider [providerId] (EpgSyncWorker): a provider is the source of the
     * same id, so its guide is refreshed as [refreshEpg] does it, whatever URLs the provider entry
     * holds ([sourceUrl], [epgUrl]: the source's own are used). [onProgress] gets the programmes
     * loaded so far. Returns the programmes stored.
     */
    suspend fun refreshEpg(providerId: Long, sourceUrl: String?, epgUrl: String?, onProgress: (Int) -> Unit): Int =
        refreshEpg(providerId, providerId) { loaded, _ -> onProgress(loaded) }

    /**
     * After a catalog sync of source [sourceId] (CatalogSyncWorker): drops its guide channels and
     * their programmes that no channel and no profile's guide match uses any more. When those ids
     * cannot be read nothing is dropped; with no channels at all everything of the source goes.
     * Returns the guide channels removed.
     */
    suspend fun pruneSource(sourceId: Long): Int {
        // A null set returns 0 without touching stored entries.
        val liveIds = collectProfileNames() ?: return 0
        return deleteStaleEntries(sourceId, liveIds)
    }

    // A Stalker source that imports its portal's guide (resolveEpgUrl gives it a stalker:// URL)
    // loads it from the portal, per portal channel id (the channels' remoteId) when the bulk
    // download yields nothing; every other source loads its XMLTV document (CacheManager). A
    // portal load without programmes counts as none.
    private suspend fun loadGuide(
        source: SourceEntity,
        minStartAtMillis: Long,
        maxStartAtMillis: Long,
        tempDir: File,
        remoteChannelMappings: List<ChannelEntity>,
        onProgress: (Int, Int) -> Unit,
        onProgrammesParsed: suspend (List<EpgProgrammeEntity>) -> Unit,
    ): XmltvLoadResult {
        // Any non-Stalker source, or a Stalker source with an explicit epgUrl or without portal
        // import, takes the XMLTV path.
        if (source.type != SourceType.STALKER || resolveEpgUrl(source)?.startsWith("stalker://") != true) {
            return errorReporter.loadEpg(
                source, minStartAtMillis, maxStartAtMillis, tempDir, remoteChannelMappings, onProgress, onProgrammesParsed,
            )
        }
        // Null or blank remoteIds are dropped, so only usable portal channel ids are requested.
        val channelIds = remoteChannelMappings.mapNotNull { it.remoteId?.takeIf { id -> id.isNotBlank() } }
        val result = try {
            portalEpg.loadEpg(source, minStartAtMillis, maxStartAtMillis, tempDir, channelIds, onProgress, onProgrammesParsed)
        } catch (e: EpgEmptyException) {
            null
        }
        // When the portal throws EpgEmptyException both counts are 0, which makes refreshEpg throw
        // NoProgrammesException.
        return XmltvLoadResult(result?.programmes ?: 0, result?.channels ?: 0, ParseMetrics())
    }
}
