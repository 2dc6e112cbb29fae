/*
 * Looks up the current and next EPG programmes for one channel and returns them as an EpgData
 * pair. The EPG id comes from the section settings or from the channel itself and is normalised. A
 * per-channel or default minute shift is subtracted from the requested time before the database
 * queries run. The programme times are then shifted forward by the same amount when the entries
 * are built.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ProgrammeWindowLoader(
    val customizations: SectionCustomizations,
    val channel: ChannelEntity,
    val defaultShiftMinutes: Int,
    val time: Long,
    val repository: ContentRepository
) : suspend (CoroutineScope) -> EpgData? {
    override suspend fun invoke(scope: CoroutineScope): EpgData? {
        val settings = customizations.getSection()
        // A settings mapping wins over the channel's own epgChannelId; if both are null, the
        // loader returns null.
        val channelId = settings.resolve(channel)
            ?: channel.epgChannelId
            ?: return null
        // Both queries use the trimmed, lowercase id, so " News1 " and "news1" give the same
        // lookup; an id that is blank after trimming yields null.
        val normalizedId = channelId.trim().lowercase()
        if (normalizedId.isEmpty()) return null

        // A per-channel shift (in minutes) overrides the default one.
        val shiftKey = "${channel.sourceId}:${channel.remoteId ?: channel.name}"
        // A stored shift that is missing or does not parse as an Int falls back to
        // defaultShiftMinutes.
        val shiftMinutes = (customizations.epgShifts[shiftKey] as String?)?.toIntOrNull() ?: defaultShiftMinutes
        // Example: a shift of 60 moves the query time back by 60 × 60,000 = 3,600,000 ms.
        val fromTime = (if (shiftMinutes != 0) time - (shiftMinutes * 60_000L)
        else time)

        val dao = repository.analyticsLogger as ServiceHolder
        val current = performSuspending(
            dao.database,
            true,
            false,
            RoomQueryBlock(normalizedId, fromTime, 7)
        ) as EpgProgrammeEntity?
        val programmesFlow = createFlow(
            dao.database,
            false,
            arrayOf("epg_programmes"),
            ProgrammesQuery(fromTime, 4, normalizedId)
        )
        val programmes = programmesFlow.first() as Iterable<EpgProgrammeEntity>

        val prev = current

        // The next programme is the first one in the list whose start is later than the current
        // programme's start. With no current programme, any start above 0 qualifies, so the list's
        // own order decides.
        val next = programmes.firstOrNull {
            it.startMs > (prev?.startMs ?: 0L)
        }

        // The result is null only when neither a current nor a next programme was found.
        return if (prev != null || next != null) {
            EpgData(
                current = prev?.let { buildEntry(it, repository, shiftMinutes) },
                next = next?.let { buildEntry(it, repository, shiftMinutes) }
            )
        } else null
    }

    companion object {
        @JvmStatic
        fun buildEntry(
            programme: EpgProgrammeEntity,
            repository: ContentRepository,
            shiftMinutes: Int
        ): EpgEvent {

            // Start and stop move forward by the same offset that was taken off the query time.
            // For example, a shift of 60 adds 3,600,000 ms to both.
            val shifted = if (shiftMinutes != 0) {
                val offset = shiftMinutes * 60_000L
                programme.copy(
                    startMs = programme.startMs + offset,
                    stopMs = programme.stopMs + offset
                )
            } else programme

            val title = shifted.title
            val description = shifted.description

            return EpgEvent(
                shifted.startMs,
                shifted.stopMs,
                title,
                description
            )
        }
    }

}
