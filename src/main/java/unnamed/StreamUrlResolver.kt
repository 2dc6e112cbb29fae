/*
 * Picks a catchup URL builder by the source's type and turns the duration in seconds into whole
 * minutes with a five-minute margin. M3U and Stalker sources get that as an end time in
 * milliseconds, and Xtream sources get it in minutes. Unknown source types, a missing channel id
 * or a failed Stalker call give null.
 */
package unnamed

import java.util.TimeZone

import tv.own.owntv.core.model.SourceType

/** Builds timeshift stream URLs for a channel according to the type of its source. */
class StreamUrlResolver(
    val clockSource: () -> Long,
    val xtreamRepository: CategoryApi,
    val stalkerRepository: EpgRepository,
    val settingsRepository: AppDatabase,
) {
    suspend fun resolveStreamUrl(
        channel: ChannelEntity,
        source: SourceEntity,
        startTimeMs: Long,
        durationSec: Int,
        timezone: TimeZone,
    ): String? {
        // Integer division drops leftover seconds, so 3600 s gives 65 and 59 s gives 5; only
        // durations of -300 s or less fall below 1 and get clamped.
        var durationMin = durationSec / 60 + 5 // +5min buffer
        if (durationMin < 1) {
            durationMin = 1
        }
        return when (source.type) {
            SourceType.M3U -> {
                // M3U TimeShift (catchup)
                TimeshiftUrlBuilder.INSTANCE.buildTimeshiftUrl(
                    channel.streamUrl,
                    channel.catchupType,
                    channel.catchupSource,
                    startTimeMs,
                    durationMin * 60000L + startTimeMs,
                    timezone
                )
            }

            SourceType.XTREAM -> {
                // An Xtream channel without a remote id cannot be addressed, so no URL is made.
                val streamId = channel.remoteId ?: return null
                CategoryApi.timeshiftUrl(
                    source,
                    streamId,
                    startTimeMs,
                    durationMin,
                    timezone
                )
            }

            SourceType.STALKER -> {
                // The portal makes the archive link from the channel's command (its stream URL).
                val channelId = channel.streamUrl ?: return null
                // With 65 minutes, the end is the start plus 3,900,000 ms; the long literal keeps
                // the product in Long range.
                val endTimeMs = durationMin * 60000L + startTimeMs
                // Any exception from the portal lookup becomes null instead of reaching the
                // caller.
                runCatching {
                    stalkerRepository.resolveCatchup(
                        source,
                        channelId,
                        startTimeMs,
                        endTimeMs
                    )
                }.getOrNull()
            }

            else -> null
        }
    }

}
