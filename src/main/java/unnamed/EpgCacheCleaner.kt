/*
 * Removes stored programme rows for a set of channels by re-reading cached XMLTV files. Channel
 * ids are normalised, stale cache files are selected and mapped to source ids taken from their
 * names, and each file is parsed with a context that adds start times per channel to one shared
 * map. That map then drives batched DELETE statements limited to the parsed sources. The result is
 * true when no ids were given or start times were collected, and false when no stale cache files
 * exist.
 */
package unnamed

import java.util.Locale
import java.util.Objects
import androidx.room.util.performSuspending

/**
 * Streams cached XMLTV files and removes programme records collected for the
 * given channels.
 */
internal suspend fun EpgCacheManager.cleanUp(epgChannelIds: Set<String>): Boolean {
    val normalizedIds = HashSet<String>()
    for (channelId in epgChannelIds) {
        val normalized = channelId.trim().lowercase(Locale.ROOT)
        if (normalized.isNotBlank()) normalizedIds.add(normalized)
    }

    // An empty request counts as success.
    if (normalizedIds.isEmpty()) return true

    val now = System.currentTimeMillis()
    val oneWeekAgo = now - 604_800_000L
    val keepHistoryUntil = now + loadRetentionMillis()
    val cacheFiles = appContext.cacheDir.listFiles()
        ?.filter { file ->
            isStaleCacheFile(
                name = file.name,
                length = file.length(),
                lastModified = file.lastModified(),
                now = now,
            )
        }
        .orEmpty()

    if (cacheFiles.isEmpty()) return false

    // Cache files are named "epg_<sourceId>.xmltv".
    val sourceFiles = cacheFiles.mapNotNull { file ->
        val name = file.name
        // For example, epg_12.xmltv gives 12, while epg_abc.xmltv gives null and epg_12.xmltv.tmp
        // fails the name check, so both are dropped.
        val sourceId = if (
            name.startsWith("epg_") &&
            name.endsWith(".xmltv") &&
            !name.endsWith(".xmltv.tmp")
        ) {
            name.substringAfter("epg_")
                .substringBefore(".xmltv")
                .toLongOrNull()
        } else null
        sourceId?.let { Pair(it, file) }
    }
    val knownSourceIds = sourceFiles.map { it.first }

    // Filled per channel while the files are parsed one after another.
    val withheldKeeperRevisions = HashMap<String, MutableList<Long>>()
    // The map is shared by every iteration, so start times from all files accumulate before any
    // delete runs.
    for ((revision, file) in sourceFiles) {
        val revisionCounts = Counter()
        try {
            Objects.requireNonNull(file).inputStream().use { input ->
                EpgParser.parse(
                    inputStream = input,
                    settings = ParseSettings(4, null),
                    revisionScope = ImportContext(
                        normalizedIds,
                        oneWeekAgo,
                        keepHistoryUntil,
                        withheldKeeperRevisions,
                        revision,
                        revisionCounts,
                        null,
                    ),
                    cleanupEpgChannelIds = normalizedIds,
                )
            }
        } catch (ignored: Throwable) {
            // Files that cannot be opened or parsed are skipped.
        }
    }

    var deleted = 0
    // Each channel's rows with the collected start times are removed for every parsed source, in
    // batches of 500 start times.
    for ((channelId, deletedProgrammeIds) in withheldKeeperRevisions) {
        if (deletedProgrammeIds.isEmpty()) continue
        val source = epgStore as AnalyticsLoggerImpl
        for (chunk in deletedProgrammeIds.chunked(500)) {
            val selector = StringBuilders.joinPlaceholders(
                chunk,
                StringBuilder(StringBuilders.joinPlaceholders(
                    knownSourceIds,
                    StringBuilder().append("DELETE FROM epg_programmes WHERE epgChannelId = ? AND sourceId IN ("),
                    ") AND startMs IN (",
                )),
                ")",
            )
            // The channel binds to parameter 1, then the sources, then the start times: with 2
            // sources and 3 start times, the sources bind at 2–3 and the start times at 4–6.
            performSuspending(source.database, false, true) { conn -> conn.prepare(selector).use { st -> st.bindText(1, channelId); knownSourceIds.forEachIndexed { i, id -> st.bindLong(i + 2, id) }; chunk.forEachIndexed { i, start -> st.bindLong(i + 2 + knownSourceIds.size, start) }; st.step() } }
        }
        // This counts collected start times, not the rows the statements removed.
        deleted += deletedProgrammeIds.size
    }
    return deleted > 0
}
