package unnamed

/**
 * One programme of a Stalker channel's EPG (get_short_epg, or a programme row of a data table):
 * start and stop in epoch ms, its name, and its description (null when blank).
 */
data class ProgramEntry(
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
)
