package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin definitions of the player engines, one of each for the app: the main mpv player, the
 * activity's video player and the main live engine (MainActivity's lazy slots 0 to 2), the
 * multiview engines, the hero preview (which holds back while the main player has a stream) and
 * the memory-pressure controller over all of them (slot 3).
 */
val playerModule = module {
    single { MpvPlayer(androidContext()) }
    single { VideoPlayer(androidContext()) }
    single { PlayerSession(androidContext()) }
    single { PreviewPlayerPool { PlayerSession(androidContext()) } }
    single { HeroPreviewPlayer(androidContext(), get<IdleConnectionReaper>(), get<AppDatabase>(), { get<MpvPlayer>().hasSource() }) }
    single { MemoryPressureController(get(), get(), get(), get()) }
}
