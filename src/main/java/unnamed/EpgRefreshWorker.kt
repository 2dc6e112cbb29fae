package unnamed

class EpgRefreshWorker(
    private val channel: ChannelEntity,
    private val settings: LookupSettings,
    private val channelIds: MutableList<String>,
    private val provider: ChannelLoader,
    private val defaultOffsetMinutes: Int,
) {
    private var nowMillis: Long = 0L
    private var windowDays: Int = 0
    private var cutoffMillis: Long = 0L
    private var windowMillis: Long = 0L
    private var offsetMinutes: Int = 0

    suspend fun refresh(): List<EpgProgrammeEntity> {
        if (!channel.epgEnabled) return emptyList()
        // A missing EPG id, or one that is blank after trimming and lowercasing, yields an empty
        // list rather than an error.
        val title = (settings.idResolver().resolve(channel) ?: channel.epgId)
            ?.trim()
            ?.lowercase()
            ?.takeIf(String::isNotEmpty)
            ?: return emptyList()
        nowMillis = System.currentTimeMillis()
        // Zero or negative epgDays falls back to seven; e.g. 3 days gives 259,200,000 ms.
        windowDays = channel.epgDays.takeIf { it > 0 } ?: 7
        // The look-back window never exceeds seven days.
        windowMillis = (windowDays * 24L * 60L * 60L * 1000L).coerceAtMost(7L * 24L * 60L * 60L * 1000L)

        // Appends to the caller's list; entries already present are kept.
        channelIds.addAll(provider.channelSource.loadAll().map { it.id })

        // Resolve the effective EPG offset: a per-channel override takes priority over the default.
        val signature = "${channel.sourceId}:${channel.remoteId ?: channel.name}"
        // A non-numeric override is ignored and the default applies.
        val overrideOffset = settings.offsetOverrides[signature]?.toIntOrNull()
        offsetMinutes = overrideOffset ?: defaultOffsetMinutes

        // Widen the actual-now cutoff by the offset so programmes broadcast up to
        // offsetMinutes ago are included. We then shift them forward so they compare
        // correctly against the wall-clock `now`.
        cutoffMillis = if (offsetMinutes == 0) nowMillis else nowMillis - offsetMinutes * 60_000L

        // Programmes starting after the cutoff are dropped, and of the rest only the 80 with the
        // latest end are kept.
        val programs = DbCalls.runQuery(
                (provider.programmeDao as ProgrammeDaoImpl).database,
                true,
                false,
                ProgrammeQueryBlock(
                    title,
                    cutoffMillis - windowMillis,
                    cutoffMillis + 60L * 60L * 1000L,
                    3))
            .filter { it.startMillis <= cutoffMillis }
            .sortedByDescending { it.endMillis }
            .take(80)

        // Shift timestamps by +offsetMinutes so they line up with wall-clock `now`.
        return if (offsetMinutes == 0) programs
        else programs.map {
            // E.g. an offset of 60 shifts both ends by 3,600,000 ms; a negative offset shifts them
            // back.
            val delta = offsetMinutes * 60_000L
            it.copy(startMillis = it.startMillis + delta, endMillis = it.endMillis + delta)
        }
    }
}
