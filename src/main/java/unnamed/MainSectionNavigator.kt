/*
 * Resolves the target through ResolveTargetBlock and branches on the resulting type. A series
 * target records the selection, sets the series flag and navigates to the series section. A movie
 * target is opened through the movie repository. A null target, or a movie that fails to open,
 * calls onMissing instead.
 */
package unnamed

import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.features.shell.ShellActions

/**
 * Resolves [target] off the main thread, then either opens the series section or the movie details.
 */
class MainSectionNavigator(
    val controller: ShellController,
    val target: ContentTarget,
    val movies: MovieRepository,
    val onMissing: h42,
    val seriesSelection: SeriesSelection,
    val onNavigate: j42,
    val section: MainSection,
    val navigationState: NavigationState,
    val overlayState: OverlayState,
    val playerHost: PlayerHost,
    val seriesSelected: x14<Boolean>,
    val detailsState: x14<*>,
    val sectionState: x14<*>
) : suspend (ro0) -> Unit {

    override suspend fun invoke(scope: ro0) {
        val resolved = dr7.k0(q11.n, ResolveTargetBlock(target, controller, null, 10.toByte())) as ContentTarget?
        val opened = when (resolved) {
            is MovieTarget -> movies.openMovie(resolved.movie.id, 0L)
            is SeriesTarget -> {
                // The series branch returns early, so the open-result checks below only ever apply
                // to movie targets.
                seriesSelection.select(resolved.series)
                ShellActions.setState(seriesSelected, true)
                onNavigate.b(MainSection.SERIES)
                return
            }
            null -> {
                onMissing.a()
                return
            }
        }
        // Movie details are shown only when the repository's detail state is not already showing,
        // so a visible details screen is not stacked again.
        if (!opened) {
            onMissing.a()
        } else if (!movies.detailState.isShowing.value) {
            val section = MainSection.MOVIES
            ShellActions.showMovieDetails(
                controller, navigationState, overlayState, playerHost,
                seriesSelected, detailsState, sectionState, section
            )
        }
    }
}
