/*
 * Saves the series when mode is zero and removes it otherwise, then adds one to the refresh
 * counter. The counter is raised even when the repository call throws, because that exception is
 * caught.
 */
package unnamed

class IncrementCounter(
    val cache: HomeViewModel,
    val series: SeriesEntity,
    val mode: Byte
) : suspend (PlaybackBackoff) -> Unit {

    override suspend fun invoke(scope: PlaybackBackoff) {
        try {
            if (mode.toInt() == 0) {
                cache.repository.save(series)
            } else {
                cache.repository.remove(series)
            }
        } catch (e: Throwable) {
            // a failed action still updates the state below
        }

        // Any nonzero mode also replaces the focusedSeason map with the result of Maps.without for
        // the series id.
        if (mode.toInt() != 0) {
            val nj = cache.focusedSeason
            val map = nj.value as Map<*, *>
            val map2 = Maps.without(series.id, map)
            nj.updateState(null, map2)
        }

        val nj = cache.refreshCounter
        val j1 = (nj.value as Number).toLong()
        nj.updateState(null, j1 + 1L)
    }
}
