/*
 * Two suspend steps drive the shell's section state. runShellBootstrap keeps a busy flag in step
 * with whether a current item exists, and restores the shell once when that item goes away.
 * runShellRequest sends the request to categoryDao.load and branches on the type of the result.
 * Each recognised result sets the section on action, hands the result to a view model, and, for
 * movie, episode and live results, applies that section's layout through ShellLayoutHelper before
 * calling callback.
 */
package unnamed

import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.features.shell.ShellLayoutHelper

/**
 * Sets the busy flag while there is a current item. Once it is gone, clears the flag and runs the
 * shell's idle step if nothing else is pending or shown.
 */
internal suspend fun runShellBootstrap(
    currentItemFlow: StateHolder<ChannelEntity?>,
    busyFlow: StateHolder<Boolean>,
    pendingFlow: StateHolder<ChannelEntity?>,
    request: StateHolder<ChannelEntity?>,
    delayMillis: StateHolder<ChannelEntity?>,
    sectionNav: StateHolder<ChannelEntity?>,
    loadingSink: StateHolder<Boolean>,
    fetcher: StateHolder<ChannelEntity?>,
    moviesSink: StateHolder<Boolean>,
    seriesSink: PlaybackGate,
    liveSink: StateHolder<*>,
    initialSection: ChannelSource,
    shellHost: ShellHandle,
    contentHost: ChannelSource,
    playerHost: ChannelSource
) {
    val player = currentItemFlow.value
    if (player != null) {
        busyFlow.value = true
    } else if (busyFlow.value) {
        // The else-if makes the restore check run only on the true-to-false change. For example,
        // item, then null, then null again: the first null clears the flag and checks, and the
        // second null does nothing.
        busyFlow.value = false
        // Only when no other item is pending or shown and neither flag is set.
        if (pendingFlow.value == null && request.value == null && delayMillis.value == null &&
            sectionNav.value == null && !loadingSink.value && fetcher.value == null && !moviesSink.value
        ) {
            // All eight listed holders must be empty or false, so any one pending item or set flag
            // skips the restore for this change.
            ShellFlowCombiner.restoreShell(seriesSink, liveSink, initialSection, shellHost, contentHost, playerHost)
        }
    }
}

/**
 * Resolves a navigation request and opens the section that matches the result.
 */
internal suspend fun runShellRequest(
    request: NavRequest?,
    delayMillis: Long?,
    action: Action,
    callback: ValueSupplier2,
    categoryDao: CategoryDao,
    playerViewModel: PlayerViewModel,
    homeViewModel: HomeViewModel,
    channelsViewModel: ChannelsViewModel,
    section: MainSection,
    heroViewModel: HeroPreviewViewModel,
    contentHost: ContentHost,
    playerHost: MpvPlayer,
    shellHost: StateHolder<ChannelEntity?>,
    busyFlow: StateHolder<Boolean>,
    currentItemFlow: StateHolder<ChannelEntity?>
) {
    // These early returns do not call callback, and neither does the negative check below.
    if (request == null) return
    if (delayMillis == null) return
    // Negative values mean there is nothing to resolve.
    if (delayMillis < 0L) return
    val navRequests = NavRequests
    // Equality with the NavRequests object goes straight to live TV without calling load.
    if (request == navRequests) {
        action.setValue(MainSection.LIVE_TV)
        callback.get()
        return
    }
    // Result types are checked in this order, and the first match returns.
    val load = categoryDao.load(delayMillis, request)
    if (load is MovieStartPosition) {
        action.setValue(MainSection.MOVIES)
        playerViewModel.saveProgress(load.movie, load.startPositionMs)
        ShellLayoutHelper.applySection(heroViewModel, channelsViewModel, contentHost, playerHost, shellHost, busyFlow, currentItemFlow, MainSection.MOVIES)
        callback.get()
        return
    }
    if (load is Episode) {
        action.setValue(MainSection.SERIES)
        homeViewModel.showEpisodes(load.startPositionMs, load.episode, load.show, load.queue)
        ShellLayoutHelper.applySection(heroViewModel, channelsViewModel, contentHost, playerHost, shellHost, busyFlow, currentItemFlow, MainSection.SERIES)
        callback.get()
        return
    }
    if (load is LiveResult) {
        action.setValue(MainSection.LIVE_TV)
        channelsViewModel.playWithList(load.channel, PlaylistDefaults.EMPTY)
        ShellLayoutHelper.applySection(heroViewModel, channelsViewModel, contentHost, playerHost, shellHost, busyFlow, currentItemFlow, MainSection.LIVE_TV)
        callback.get()
        return
    }
    // This branch selects the item under SERIES without applying a section layout.
    if (load is EmptyResult) {
        action.setValue(MainSection.SERIES)
        homeViewModel.selectItem(load.item)
        callback.get()
        return
    }
    // A null result still calls callback. Any other unmatched type is reported instead, and
    // callback is not called.
    if (load == null) {
        callback.get()
    } else {
        Logger2.reportUnexpected()
    }
}
