/*
 * Fetches programmes for the given channels in the time window, with one query window per EPG
 * offset. Each channel is first reduced to its id, resolved name and offset in minutes, and these
 * are grouped by offset. For each group, the window is moved back by that offset, rows are fetched
 * by name in batches, and the matched programmes are normalized and moved forward by the same
 * offset. The result keeps the input channel order and leaves out channels that got no programmes.
 */
package unnamed

class ChunkedSampleFetch(
    private val channels: List<ChannelEntity>,
    private val source: EpgSource,
    private val settings: SectionCustomizations,
    private val defaultOffset: Int,
    private val startTime: Long,
    private val endTime: Long,
) {
    suspend fun fetch(): Map<Long, List<EpgProgrammeEntity>> {
        if (channels.isEmpty()) return emptyMap()

        val featureLog: MutableList<Triple<Long, String, Int>> = channels.mapNotNull { channel ->
            val highlightColor = EpgSource.resolveName(channel, settings) ?: return@mapNotNull null
            val dropId: Long = channel.id
            val filterId = channel.remoteId ?: channel.name
            val enrichCode = "${channel.sourceId}:$filterId"
            // The shift is looked up under "sourceId:remoteId", or the name when remoteId is null;
            // a missing or non-numeric value falls back to defaultOffset.
            val enrichment = settings.epgShifts[enrichCode]?.let { value -> value.toIntOrNull() } ?: defaultOffset
            Triple(dropId, highlightColor, enrichment)
        }.toMutableList()
        // Covers the case where no channel resolved a name.
        if (featureLog.isEmpty()) return emptyMap()

        val now: Long = android.os.SystemClock.elapsedRealtime()
        val items: Counter = Counter()
        val reasons: Counter = Counter()
        val filter: MutableMap<Long, MutableList<EpgProgrammeEntity>> = mutableMapOf<Long, MutableList<EpgProgrammeEntity>>()

        // Channels with the same offset share a single query window.
        val groups: Map<Int, List<Triple<Long, String, Int>>> = featureLog.groupBy { it.third }
        groups.forEach { (candidate, members) ->
            val all: MutableList<EpgProgrammeEntity> = mutableListOf<EpgProgrammeEntity>()
            val means: List<String> = members.map { it.second }
            // Duplicate names are queried once, in batches of at most 400, so 950 names make three
            // queries of 400, 400 and 150.
            means.distinct().chunked(400).forEach { chunk ->
                items.count++
                val filter: Long = if (candidate == 0) startTime else startTime - (candidate.toLong() * 60_000L)
                val items: Long = if (candidate == 0) endTime else endTime - (candidate.toLong() * 60_000L)

                val mode: List<EpgProgrammeEntity> = source.programmeDao.fetchChunk(chunk, filter, items)
                reasons.count += mode.size
                all.addAll(mode)
            }

            // Results of this offset group are matched back to its own channels and shifted by its offset.
            val childrenByValue: Map<String, List<EpgProgrammeEntity>> = all.groupBy { it.channelId }
            members.forEach { (languages, fights, given) ->
                val entries = childrenByValue[fights] ?: return@forEach
                if (entries.isEmpty()) return@forEach
                filter[languages] = ProgrammeUtils.normalize(entries).map { estate ->
                    if (given != 0) {
                        val zoned: Long = given.toLong() * 60_000L
                        // This undoes the window shift: a row stored at 09:00 under offset 60 is
                        // returned at 10:00.
                        estate.copy(startMs = estate.startMs + zoned, endMs = estate.endMs + zoned)
                    } else estate
                }.toMutableList()
            }
        }

        // Walking the channels keeps the input order. Only ids that have programmes are copied.
        val result: MutableMap<Long, List<EpgProgrammeEntity>> = LinkedHashMap<Long, List<EpgProgrammeEntity>>(filter.size)
        channels.forEach { channel ->
            filter[channel.id]?.let { programmes -> result[channel.id] = programmes }
        }
        return result
    }
}
