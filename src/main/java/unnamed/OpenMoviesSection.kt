/*
 * Starts the player view model with the two ids and, when that succeeds while its state is not
 * active, has ShellLayoutHelper open the movies section using the hero, channels, host, player and
 * three state holders.
 */
package unnamed

import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.features.shell.ShellLayoutHelper

class OpenMoviesSection(
    private val playerViewModel: PlayerViewModel,
    private val firstId: Long,
    private val secondId: Long,
    private val section: MainSection,
    private val heroViewModel: HeroPreviewViewModel,
    private val channelsViewModel: ChannelsViewModel,
    private val contentHost: ContentHost,
    private val mpvPlayer: MpvPlayer,
    private val stateA: x14<*>,
    private val stateB: x14<*>,
    private val stateC: x14<*>,
) {

    suspend fun run() {
        val started = playerViewModel.start(firstId, secondId)
        // If the player is active after start, the current layout is kept, but the start call
        // itself has already run.
        if (!started || playerViewModel.state.active.value) {
            return
        }
        ShellLayoutHelper.openSection(
            heroViewModel,
            channelsViewModel,
            contentHost,
            mpvPlayer,
            stateA,
            stateB,
            stateC,
            MainSection.MOVIES,
        )
    }
}
