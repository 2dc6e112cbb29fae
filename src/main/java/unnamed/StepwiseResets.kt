package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The settings screens' reset jobs (DialogResetAction2, SettingsUpdateHandler), launched in the
 * view model's scope: [kind] picks the step, as the first commit's `Controller.stepwise` lists
 * them (StepwiseSuspendLambda.kt, kept out: its controller members and caches stand nowhere). The
 * stores are the app's own from Koin, as the settings view model is built with the settings
 * store alone:
 * - 0 forgets the URLs pinned to an engine for live channels (UrlCacheRepository.migrate);
 * - 1 forgets the saved audio delays (RemoteGateway.startSession);
 * - 2 forgets the saved zoom modes, 3 the saved volume boosts (RemoteGateway.runPrimary/runSecondary);
 * - 4 forgets the pinned playback URLs (PlaybackUrlRepository.ensureMigrated);
 * - 5 forgets the learned stream fixes: the session limits and broken timestamps kept in
 *   CacheRegistry, then the archive hosts store is laid out again (ArchiveHostStore).
 * The other kinds' steps (the first commit's `database.prepare()`/`prepareFor(0)`) stand in no
 * file of the tree: they run nothing.
 */
class StepwiseSuspendLambda(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val controller: Controller,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val koin = GlobalContext.get()
        when (kind.toInt()) {
            0 -> koin.get<UrlCacheRepository>().migrate()
            1 -> koin.get<RemoteGateway>().startSession()
            2 -> koin.get<RemoteGateway>().runPrimary()
            3 -> koin.get<RemoteGateway>().runSecondary()
            4 -> koin.get<PlaybackUrlRepository>().ensureMigrated()
            5 -> {
                CacheRegistry.sessionLimits.clear()
                CacheRegistry.entries.clear()
                koin.get<ArchiveHostStore>().loadArchiveHosts()
            }
        }
    }
}
