package unnamed

import tv.own.owntv.core.stalker.`StalkerEpgLoader$Method`

/**
 * One programme row of a Stalker portal guide answer (get_epg_info, get_short_epg): start and
 * stop in epoch ms, title and description.
 */
data class EpgChunk(
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
) {
    companion object {
        /**
         * The programme of one answer row (StateMachineHost.parseMap): times from
         * start_timestamp/stop_timestamp (epoch seconds) or time/time_to (EpgStore.parseTimestamp).
         * Null for a row without both times, with a stop not after its start, or without a name.
         */
        @JvmStatic
        fun fromRow(row: Map<String, String>): EpgChunk? {
            val start = EpgStore.parseTimestamp(row["start_timestamp"], row["time"]) ?: return null
            val stop = EpgStore.parseTimestamp(row["stop_timestamp"], row["time_to"]) ?: return null
            if (stop <= start) return null
            val title = row["name"]?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            return EpgChunk(start, stop, title, row["descr"]?.trim()?.takeIf { it.isNotEmpty() })
        }
    }
}

/**
 * One portal guide load of EpgFetcher.loadEpg: programmes starting from [minStartAtMillis] to
 * [maxStartAtMillis] are kept and handed to [onProgrammesParsed] in batches of [BATCH];
 * [onProgress] gets (programmes kept so far, channels with a kept programme) after each batch.
 * Shared by every try of one load (batch sizes, then per channel), so [savedCount] only grows.
 */
class EpgRequest(
    @JvmField val minStartAtMillis: Long,
    @JvmField val maxStartAtMillis: Long,
    private val onProgress: (Int, Int) -> Unit,
    private val onProgrammesParsed: suspend (List<EpgProgrammeEntity>) -> Unit,
) {
    companion object {
        const val BATCH = 500
    }

    /** The portal channel ids that got a programme, in first-seen order. */
    @JvmField
    val channels = LinkedHashSet<String>()

    /** Programmes kept so far (handed on, or waiting in the batch for [flush]). */
    @JvmField
    var savedCount = 0

    private val pending = ArrayList<EpgProgrammeEntity>()

    /**
     * Keeps [item] of portal channel [channelId] when it starts inside the window; a full batch is
     * handed on at once. The source id of the rows is left 0: the receiver stores them under its
     * source (AnalyticsLogger.insertProgrammes).
     */
    suspend fun add(channelId: String, item: EpgChunk) {
        if (item.startMs < minStartAtMillis || item.startMs > maxStartAtMillis) return
        pending.add(
            EpgProgrammeEntity(
                sourceId = 0L,
                epgChannelId = channelId,
                startMs = item.startMs,
                stopMs = item.stopMs,
                title = item.title,
                description = item.description,
                contentHash = EpgParser.contentHash(channelId, item.startMs, item.stopMs, item.title, item.description),
            )
        )
        channels.add(channelId)
        savedCount++
        if (pending.size >= BATCH) flush()
    }

    /** Hands on the waiting programmes, if any, and reports the progress. */
    suspend fun flush() {
        if (pending.isEmpty()) return
        val batch = ArrayList(pending)
        pending.clear()
        onProgrammesParsed(batch)
        onProgress(savedCount, channels.size)
    }
}

/**
 * What one EpgFetcher.loadEpg run did: the [method] that worked, the get_epg_info period of a
 * bulk load (0 per channel), the channels and the programmes kept. [count] is the programmes, as
 * XmltvLoadResult.count is for an XMLTV load.
 */
class EpgLoadResult(
    @JvmField val method: `StalkerEpgLoader$Method`,
    @JvmField val batchSize: Int,
    @JvmField val channels: Int,
    @JvmField val programmes: Int,
) {
    fun count(): Int = programmes
}

/** A portal guide load that kept no programme, by any method. */
class EpgEmptyException : java.io.IOException("The portal returned no guide programmes")
