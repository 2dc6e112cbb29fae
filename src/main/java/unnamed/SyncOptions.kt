package unnamed

/**
 * Which catalog sections a sync covers: live channels, movies and series. The no-argument form
 * covers all three; SyncOptions(false, false, false) covers none.
 */
data class SyncOptions(
    @JvmField val live: Boolean = true,
    @JvmField val movies: Boolean = true,
    @JvmField val series: Boolean = true,
) {
    /** True when at least one section is covered. */
    fun hasAny(): Boolean = live || movies || series

    /** Keeps only the sections the source itself syncs (its syncLive, syncMovies, syncSeries). */
    fun restrictTo(source: SourceEntity): SyncOptions =
        SyncOptions(live && source.syncLive, movies && source.syncMovies, series && source.syncSeries)
}
