/*
 * Creates recordings from series rules. For each rule it resolves the channel and the EPG channel
 * id, loads that EPG channel's programmes for the next 14 days, drops programmes already recorded
 * on the channel or whose normalized title differs from the rule's title, and inserts a recording
 * for each one left. A rule is skipped when its channel is missing or when neither the rule nor
 * the channel has an EPG channel id.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first

class RecordingSync(private val owner: RecordingManager) {

    suspend fun run() {
        val recordingDao = owner.recordingDao
        // Read once so every rule shares one window; for example, a start of 1,000,000 ms gives an
        // end of 1,210,600,000 ms, because 1,209,600,000 ms is 14 days.
        val startTime = System.currentTimeMillis()
        val rules: List<SeriesRule> = performSuspending(
            (recordingDao as RecordingDaoImpl).database, true, false, SeriesRuleQuery(5.toByte())
        )
        if (rules.isEmpty()) return
        for (rule in rules) {
            val channel = owner.channelDao.getChannel(rule.channelId) ?: continue
            // The rule's own EPG id wins over the channel's.
            val epgChannelId = rule.epgChannelId ?: channel.epgChannelId ?: continue
            // Programmes of the next 14 days
            val programmes: List<EpgProgramme> = performSuspending(
                (owner.epgDao as EpgDaoImpl).database, true, false,
                ProgrammeRangeQuery(epgChannelId, startTime, startTime + 1209600000L, 3.toByte())
            )
            val title = rule.title
            val channelId = rule.channelId
            val dao = recordingDao as RecordingDaoImpl
            // first() takes one snapshot of the profile's recordings rather than observing later
            // changes.
            val existing: List<RecordingSource> = createFlow(
                dao.database, false, arrayOf("recordings"), RecordingQuery(rule.profileId, dao, 17.toByte())
            ).first()
            // A blank rule title matches nothing, so such a rule never creates recordings.
            val candidates: List<EpgProgramme> = if (title.isBlank()) {
                emptyList()
            } else {
                // Start times already recorded on this channel
                val recordedStarts = HashSet<Long>()
                // Dedup keys only on start time within this channel, so any existing recording
                // with the same start is skipped whatever its title.
                for (recording in existing.filter { it.channelId == channelId }) {
                    recordedStarts.add(recording.startTime)
                }
                // Only the programme title is normalized, so rule.title must already be in
                // normalized form to match; a programme still running at startTime is kept.
                programmes.filter {
                    it.end > startTime && !recordedStarts.contains(it.start) &&
                        TitleNormalizer.normalize(it.title) == title
                }
            }
            for (prog in candidates) {
                // The slot fills the scheduled times, while startTime and endTime keep the
                // programme's own times.
                val slot = owner.recordingSlot(prog.start, prog.end)
                val recording = RecordingSource(
                    profileId = rule.profileId,
                    playlistId = channel.playlistId,
                    channelId = channel.id,
                    channelName = channel.name,
                    streamUrl = channel.streamUrl,
                    epgChannelId = channel.epgChannelId,
                    channelLogo = channel.logo,
                    groupTitle = channel.groupTitle,
                    programme = prog.title,
                    description = prog.description,
                    startTime = prog.start,
                    endTime = prog.end,
                    scheduledStart = slot.startMillis,
                    scheduledEnd = slot.endMillis,
                    seriesRuleId = rule.id
                )
                // The recorded-start set is built before this loop and is not updated by these
                // inserts.
                owner.insertRecording(recording)
            }
        }
    }
}
