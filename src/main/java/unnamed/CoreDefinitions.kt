package unnamed

import androidx.room.RoomDatabase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import tv.own.owntv.core.database.OwnTVDatabase

/**
 * The database module (the module body of RegistryBuilder case 25): the Room database OwnTVDatabase
 * (DependencyFactory2 case 17: SQLCipher key, plaintext export, WAL, migrations) and each of its
 * DAOs (cases 7 to 29, and downloadDao), every one a singleton under the type its DAO method
 * returns, which is the type its readers get. Four DAOs are also registered under the name the other
 * factories get them by, which the class the database hands out implements: the profile DAO as
 * DelaySource, the channel DAO as SuspendLoopHelper, the series DAO as SuspendSendHelpers and the
 * playback-prefs DAO as SessionRequester.
 */
object CoreDefinitions {
    @JvmStatic
    fun create(): Module = module {
        // Also a RoomDatabase: the download and recording engines get it by that type.
        single { DependencyFactory2(17).invoke(this, it) as OwnTVDatabase } bind RoomDatabase::class
        single { DependencyFactory2(9).invoke(this, it) as ProfileDao }
        single { DependencyFactory2(14).invoke(this, it) as CacheProvider }
        single { DependencyFactory2(15).invoke(this, it) as CategoryDao }
        single { DependencyFactory2(16).invoke(this, it) as ChannelDao2 }
        single { DependencyFactory2(18).invoke(this, it) as BatchTaskRunner }
        single { DependencyFactory2(19).invoke(this, it) as SeriesDao }
        single { DependencyFactory2(20).invoke(this, it) as FavoriteDao }
        single<EpisodeRepository> { get<FavoriteDao>() as EpisodeRepository }
        single { DependencyFactory2(21).invoke(this, it) as ApiClient }
        single { DependencyFactory2(22).invoke(this, it) as MediaRepository2 }
        single { DependencyFactory2(23).invoke(this, it) as MediaRepository }
        single { DependencyFactory2(24).invoke(this, it) as PlaybackPrefsDao }
        single { DependencyFactory2(25).invoke(this, it) as MenuBuilder }
        single { get<MenuBuilder>() as SessionWaiter }
        single { DependencyFactory2(26).invoke(this, it) as MediaSender }
        single { DependencyFactory2(27).invoke(this, it) as SortOrderStore }
        single { DependencyFactory2(28).invoke(this, it) as ListAdapter }
        single { DependencyFactory2(29).invoke(this, it) as TvProviderProgramDao }
        // A registration with no definition lambda in the tree.
        single { get<OwnTVDatabase>().downloadDao() }
        // The same four DAOs under the names other factories get them by (no definition lambda in
        // the tree either).
        single<DelaySource> { get<ProfileDao>() as DelaySource }
        single<SuspendLoopHelper> { get<ChannelDao2>() as SuspendLoopHelper }
        single<SuspendSendHelpers> { get<SeriesDao>() as SuspendSendHelpers }
        single<SessionRequester> { get<PlaybackPrefsDao>() as SessionRequester }
        single { DependencyFactory2(7).invoke(this, it) as RecordingDao }
        single { DependencyFactory2(8).invoke(this, it) as ChannelSearch }
        single { DependencyFactory2(10).invoke(this, it) as AnalyticsLogger }
        single { DependencyFactory2(11).invoke(this, it) as TextFormatter }
        single { DependencyFactory2(12).invoke(this, it) as TrendingSyncKt }
        single { DependencyFactory2(13).invoke(this, it) as SubtitleDao }
    }
}
