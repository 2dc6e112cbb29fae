/*
 * Handles a recording for a channel under the current account. When its end time is still in the
 * future, it is resolved at once with program details. Otherwise a RecordingScheduleTask runs on
 * the IO dispatcher with the source's time zone. A missing account or source ends the call with no
 * effect.
 */
package unnamed

import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleRefresher(private val guide: ReviewViewModel, private val channel: ChannelEntity, private val recording: MediaEvent) {
    suspend fun invoke() {
        val accountId = guide.currentAccountId() ?: return
        val source = guide.sourceStore.getSource(channel.sourceId) ?: return
        val now = System.currentTimeMillis()
        val recordingEnd = recording.endTime
        val entry = guide.recordings
        // For example, an end time of now + 60000 ms takes this branch, while an end time equal to
        // now goes to the scheduler below.
        if (recordingEnd > now) {
            // pg holds the title first and the description second, for the recording's time span.
            val pg = entry.findProgram(recording.startTime, recordingEnd)
            guide.recordings.resolveRecording(RecordingEntity(
                accountId = accountId, sourceId = channel.sourceId, channelId = channel.id, channelName = channel.name,
                logoUrl = channel.logoUrl, streamUrl = channel.streamUrl, epgChannelId = channel.epgChannelId, httpHeaders = channel.httpHeaders,
                profileId = recording.profileId, ruleId = recording.ruleId, startTime = recording.startTime, endTime = recording.endTime,
                programTitle = pg.first, programDescription = pg.second))
            return
        }
        val zone: TimeZone = guide.repository.getTimeZone(source)
        val scheduler = guide.scheduler
        // RecordingScheduleTask is passed as the suspend block, so it runs on the IO dispatcher
        // and this call waits for it.
        withContext(Dispatchers.IO, RecordingScheduleTask(channel, recording, source, zone, scheduler, entry, accountId))
    }
}
