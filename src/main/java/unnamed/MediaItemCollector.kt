/*
 * Handles one parsed programme entry per call. An entry is kept only if it overlaps the time
 * window and its key is allowed. The matcher then decides whether the entry is batched as an
 * insert, batched as an update with its existing id, or only counted. Counters and seenKeys
 * persist across calls, and the batch is flushed and cleared whenever it reaches batchSize.
 */
package unnamed

import java.util.Locale
import java.util.Objects

/**
 * Collects programme entries inside the time window into [batch], counting new, changed and
 * unchanged entries, and writes the batch once it reaches [batchSize].
 */
class MediaItemCollector(
    val windowStart: Long,
    val windowEnd: Long,
    val allowedKeys: Set<String>?,
    val seenKeys: HashSet<String>,
    val sourceId: Long,
    val matcher: ProgrammeMatcher,
    val batch: ArrayList<ProgrammeEntry>,
    val inserted: a95,
    val updated: a95,
    val unchanged: a95,
    val processed: a95,
    val batchSize: Int,
    val flushed: a95,
    val onProgress: (Int, Int) -> Unit,
    val importer: MediaImporter,
    val importState: b95
) : suspend (String, Long, Long, String?, String?) -> Unit {

    override suspend fun invoke(channelKey: String, start: Long, end: Long, title: String?, description: String?) {
        val key = km6.l0(channelKey).toString().lowercase(Locale.ROOT)
        // Any overlap keeps the entry: with a window of 100–200, an entry from 50 to 100 is
        // dropped because end equals windowStart, but 50 to 101 is kept.
        if (end <= windowStart || start >= windowEnd) {
            return
        }
        val allowed = allowedKeys
        // A null allowedKeys admits every key.
        if (allowed != null && !allowed.contains(key)) {
            return
        }
        seenKeys.add(key)
        val entry = ProgrammeEntry(0L, sourceId, key, start, end, title, description)
        // The hash covers title, description and end but not start, which the matcher receives
        // separately.
        val hash = Objects.hash(title, description, end)
        when (val match = matcher.match(key, start, hash)) {
            is ProgrammeMatchNew -> {
                batch.add(entry.copy(contentHash = hash))
                inserted.l++
            }
            is ProgrammeMatchChanged -> {
                batch.add(entry.copy(id = match.existingId, contentHash = hash))
                updated.l++
            }
            // Unchanged entries are counted but never added to the batch.
            ProgrammeMatchUnchanged -> unchanged.l++
            ProgrammeMatchMissing -> {
                batch.add(entry.copy(contentHash = hash))
                inserted.l++
            }
        }
        processed.l++
        if (batch.size < batchSize) {
            val count = processed.l
            // Report progress on the first entry and every 500 entries.
            if (count != 1 && count % 500 != 0) {
                return
            }
            onProgress(seenKeys.size, processed.l)
            return
        }
        // The size is read before clearing, so flushed grows by exactly the entries handed to
        // writeBatch.
        val written = batch.size
        MediaImportBatches.writeBatch(importer, importState, sourceId, jb0.M0(batch))
        flushed.l += written
        batch.clear()
        onProgress(seenKeys.size, processed.l)
    }
}
