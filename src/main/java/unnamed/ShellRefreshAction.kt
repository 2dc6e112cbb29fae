/*
 * Suspend block that calls toggleFavorite with sourceId and channelList. Only when that returns
 * true does it open the LIVE_TV section through ShellLayoutHelper.
 */
package unnamed

import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.features.shell.ShellLayoutHelper

class ShellRefreshAction(
    val channels: ChannelsViewModel,
    val sourceId: Long,
    val channelList: List<*>,
    val section: MainSection,
    val navigator: HeroPreviewViewModel,
    val router: ContentHost,
    val player: MpvPlayer,
    val onSelect: StateHolder,
    val onRefresh: StateHolder,
    val onComplete: StateHolder,
) : suspend (LaunchScope) -> Any? {
    override suspend fun invoke(scope: LaunchScope): Any? {
        if (channels.toggleFavorite(sourceId, channelList)) {
            ShellLayoutHelper.openSection(
                navigator,
                channels,
                router,
                player,
                onSelect,
                onRefresh,
                onComplete,
                MainSection.LIVE_TV,
            )
        }
        // Unit is returned on both branches, so callers get no sign of whether navigation
        // happened.
        return Unit
    }
}
