package unnamed

import tv.own.owntv.core.timeshift.`TimeshiftSession$Container`

/**
 * The live stream a cache session records: the stream (channel) id, its URL, the user agent to
 * request it with (null for the client's default) and the container it is written as.
 */
class MediaSegment @JvmOverloads constructor(
    @JvmField val streamId: Long,
    @JvmField val url: String,
    @JvmField val userAgent: String? = null,
    @JvmField val container: `TimeshiftSession$Container` = `TimeshiftSession$Container`.TS,
)
