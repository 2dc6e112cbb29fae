/*
 * Finds the programme airing on a channel at a timestamp, allowing for a per-channel minute shift.
 * It resolves a normalized guide key, moves the timestamp back by the shift, asks the remote
 * database for three hours of programmes from that point, and takes the first one not yet ended.
 * The match is then moved forward by the same shift.
 */
package unnamed

import java.util.ArrayList
import java.util.Locale

class CurrentProgramLookup(val section: SectionCustomizations,
                           val channel: ChannelEntity,
                           val defaultOffset: Int,
                           val timestamp: Long,
                           val extraPrograms: List<Any>,
                           val repository: ContentRepository) {

    suspend fun invoke(): EpgProgrammeEntity? {
        val resolved = this.section.getSection().resolve(this.channel) ?: this.channel.epgChannelId ?: return null
        // The key is trimmed and lowercased with the root locale, so a blank resolved id ends the
        // lookup with null.
        val key = resolved.trim().lowercase(Locale.ROOT).let { if (it.isEmpty()) null else it } ?: return null

        val mapKey = "${this.channel.sourceId}:${channel.remoteId ?: channel.name}"
        // The shift is looked up by source id plus remote id, or the name when there is none; an
        // unparsable entry falls back to defaultOffset, e.g. "90" moves localTime back 5,400,000
        // ms.
        var offsetMin = section.epgShifts[mapKey]?.let { NumberParser.parseIntOrNull(it as String) } ?: defaultOffset
        var localTime = timestamp
        if (offsetMin != 0) {
            localTime -= offsetMin * 60000L
        }

        val dao = this.repository.localCache
        val cached = dao.getAll()
        val cachedXml = ArrayList<Any?>().apply {
            for (item in cached) {
                TextHelpers.addTo(item.key, this)
            }
        }
        CollectionUtils.addAll(extraPrograms, cachedXml)

        // Programmes for the next three hours from the shifted time.
        val source = SuspendHelpers.runQuery(
            (repository.remoteSource as ProgrammeDaoImpl).database,
            true,
            false,
            RecordAttemptBlock(key, localTime, localTime + 10800000L, 3.toByte())
        ) as Iterable<EpgProgrammeEntity>
        val cutoff = localTime
        // Programmes already finished at the shifted time are skipped.
        val matched = source.firstOrNull { it.end > cutoff } ?: return null

        // Undoes the earlier shift, e.g. offset 60 adds 3,600,000 ms to both start and end.
        if (offsetMin != 0) {
            val delta = offsetMin * 60000L
            return matched.copy(start = matched.start + delta, end = matched.end + delta)
        }
        return matched
    }
}
