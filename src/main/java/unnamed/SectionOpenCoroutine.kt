/*
 * Opens the series section through ShellNavigation, but only when the repository allows this
 * request and the lock state is not set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.features.shell.ShellNavigation

class SectionOpenCoroutine(
    val repository: BackupDao,
    val profileId: Long,
    val sourceId: Long,
    val requestTime: Long,
    val section: MainSection,
    val viewModel: HeroPreviewViewModel,
    val channelsViewModel: ChannelsViewModel,
    val contentHost: ContentHost,
    val player: MpvPlayer,
    val firstState: StateHolder,
    val secondState: StateHolder,
    val thirdState: StateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // shouldOpen runs first, so the lock is read only when it returns true; the flow value is
        // cast to Boolean and throws if it holds anything else.
        if (repository.shouldOpen(profileId, sourceId, requestTime) &&
            !(repository.lockState.flow.value as Boolean)
        ) {
            ShellNavigation.openSection(
                viewModel,
                channelsViewModel,
                contentHost,
                player,
                firstState,
                secondState,
                thirdState,
                MainSection.SERIES,
            )
        }
    }
}
